package repo;

import java.util.ArrayList;
import java.util.List;

import node.NodeKey;

/** Stands in for the realtime database's path: its keys from the root, written "/a/b". */
public final class NodePath {
    public final List<String> keys = new ArrayList<>();

    public NodePath(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public NodePath child(NodePath other) {
        NodePath child = new NodePath("");
        child.keys.addAll(keys);
        child.keys.addAll(other.keys);
        return child;
    }

    public NodeKey lastKey() {
        return keys.isEmpty() ? null : new NodeKey(keys.get(keys.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
