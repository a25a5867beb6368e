package service;

import android.os.Handler;
import android.os.Looper;

/** Stands in for Play's service connection manager, whose handler runs update requests. */
public final class TaskManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
