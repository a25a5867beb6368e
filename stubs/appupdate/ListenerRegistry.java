package appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/** Stands in for Play's install-state listener registry; no install runs here, so no state is sent. */
public final class ListenerRegistry {
    private final Set<InstallStateUpdatedListener> listeners = new HashSet<>();

    public synchronized void register(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
