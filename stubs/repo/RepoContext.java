package repo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stands in for the realtime database's repository context: the run loop its writes are queued on. */
public final class RepoContext {
    public final RunLoop runLoop = new RunLoop();

    /** One worker thread, as the database's own run loop has. */
    public static final class RunLoop {
        public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "database-run-loop");
            thread.setDaemon(true);
            return thread;
        });
    }
}
