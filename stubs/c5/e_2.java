package c5;

import android.os.IBinder;

/** Stands in for the IMessengerCompat wrapper the messenger IPC client keeps: the remote binder. */
public final class e_2 {
    public final IBinder a;

    public e_2(IBinder a) {
        this.a = a;
    }
}
