package tasks;

/**
 * Stands in for the Tasks API's TaskCompletionSource (also named TaskSource in the code): the
 * producer side of a Task, over play-services-tasks.
 */
public final class TaskCompletionSource {
    private final com.google.android.gms.tasks.TaskCompletionSource<Object> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
    public final Task task = new Task(source.getTask());

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }
}
