package appupdate;

import android.util.Log;

import com.google.android.play.core.install.InstallException;

import service.TaskManager;
import tasks.Task;
import tasks.TaskCompletionSource;

/** Stands in for Play's update service client: with no Play Store service to bind it has no task manager. */
public final class AppUpdateManagerImpl {
    public static final Logger logger = new Logger();
    public final TaskManager taskManager = null;

    /** A task failed with error -9, what the client answers when the service is absent. */
    public static Task unavailableTask() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new InstallException(-9, "The API is not available on this device."));
        return source.task;
    }

    /** The client's formatted logger. */
    public static final class Logger {
        public void log(String format, Object[] args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }
}
