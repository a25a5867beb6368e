package node;

/** Stands in for the realtime database's child key. */
public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }
}
