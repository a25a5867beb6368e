package dbutil;

import tasks.Task;

/** Stands in for the realtime database's pair of a write's task and the listener that settles it. */
public final class TaskWithListener {
    public final Task task;
    public final TaskCompletionListener listener;

    public TaskWithListener(Task task, TaskCompletionListener listener) {
        this.task = task;
        this.listener = listener;
    }
}
