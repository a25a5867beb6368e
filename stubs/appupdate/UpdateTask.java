package appupdate;

import com.google.android.play.core.install.InstallException;

import service.TaskManager;
import tasks.TaskCompletionSource;

/**
 * Stands in for Play's update-info request runnable and its posted wrapper. Only a task manager
 * posts it, and the stand-in has none; run as a request, it fails as the absent service does.
 */
public final class UpdateTask implements Runnable {
    public final TaskCompletionSource source;
    public final UpdateTask request;

    public UpdateTask(AppUpdateManagerImpl impl, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this.source = source;
        this.request = null;
    }

    public UpdateTask(TaskManager taskManager, TaskCompletionSource source, TaskCompletionSource result, UpdateTask request, int kind) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.setException(new InstallException(-9, "The API is not available on this device."));
        }
    }
}
