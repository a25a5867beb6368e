package database;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the realtime database's app component: one database handle per database URL. */
public final class DatabaseComponent {
    private final Map<String, DatabaseHandle> handles = new HashMap<>();

    public synchronized DatabaseHandle get(String repoInfo) {
        return handles.computeIfAbsent(repoInfo, DatabaseHandle::new);
    }
}
