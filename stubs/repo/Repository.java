package repo;

import dbutil.TaskCompletionListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import node.DataNode;

/**
 * Stands in for the realtime database's repository of one database URL. No server can be reached,
 * so the tree is kept in memory: a write is stored there and reported done.
 */
public final class Repository {
    private static final Map<String, Repository> OPEN = new HashMap<>();
    public final RepoContext context = new RepoContext();
    // The root value is kept under the key "/".
    private final Map<String, Object> tree = new LinkedHashMap<>();

    private Repository() {
    }

    /** The one repository of a root URL such as "https://host". */
    public static synchronized Repository forUrl(String url) {
        return OPEN.computeIfAbsent(url, u -> new Repository());
    }

    @SuppressWarnings("unchecked")
    public void setValue(NodePath path, DataNode node, TaskCompletionListener listener) {
        synchronized (this) {
            Map<String, Object> parent = tree;
            String key = "/";
            for (String next : path.keys) {
                Object child = parent.get(key);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(key, child);
                }
                parent = (Map<String, Object>) child;
                key = next;
            }
            if (node.value == null) {
                parent.remove(key);
            } else {
                parent.put(key, node.value);
            }
        }
        // Reported done at once; the real repository reports only after the server accepts or
        // rejects the write.
        listener.onComplete(null);
    }

    /** What is stored at a path such as "/" or "/key": maps of plain values, a leaf, or null. */
    public synchronized Object valueAt(String path) {
        Object value = tree.get("/");
        for (String key : new NodePath(path).keys) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }
}
