package node;

/** Stands in for the realtime database's node: a plain value (maps of children, or a leaf; null when empty) and its priority. */
public final class DataNode {
    public final Object value;
    public final DataNode priority;

    public DataNode(Object value, DataNode priority) {
        this.value = value;
        this.priority = priority;
    }
}
