package tasks;

import java.util.concurrent.Executor;

/** Stands in for the Tasks API's TaskExecutors (also named TaskThreads): the main-thread executor. */
public final class TaskExecutors {
    public static final Executor DEFAULT = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
