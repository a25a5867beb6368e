package dbutil;

import tasks.TaskCompletionSource;

/** Stands in for the realtime database's write listener that settles the write's task. */
public final class TaskCompletionListener {
    private final TaskCompletionSource source;

    public TaskCompletionListener(TaskCompletionSource source) {
        this.source = source;
    }

    /** Null when the write is done; otherwise the error that failed it. */
    public void onComplete(Exception error) {
        if (error != null) {
            source.setException(error);
        } else {
            source.setResult(null);
        }
    }
}
