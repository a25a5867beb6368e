package tasks;

import callbacks.ResultObserver;

import java.util.concurrent.Executor;

/**
 * Stands in for the shrunk Tasks API's Task (also named TaskResult and PendingTask in the code):
 * a result that arrives later. Hands on to play-services-tasks' Task.
 */
public final class Task {
    private final com.google.android.gms.tasks.Task<Object> task;

    Task(com.google.android.gms.tasks.Task<Object> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Exception getException() {
        return task.getException();
    }

    public Object getResult() {
        return task.getResult();
    }

    /** Calls the listener on the main thread once the task completes, either way. */
    public Task addCallback(CompleteListener listener) {
        task.addOnCompleteListener(TaskExecutors.DEFAULT, t -> listener.onComplete(this));
        return this;
    }

    public Task addListener(Executor executor, ResultObserver observer) {
        task.addOnSuccessListener(executor, observer::onResult);
        return this;
    }

    public Task addFailureListener(Executor executor, FailureListener listener) {
        task.addOnFailureListener(executor, listener::onFailure);
        return this;
    }
}
