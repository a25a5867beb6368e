package utils;

import database.DatabaseFailure;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import node.DataNode;

/** Stands in for the realtime database's node builder: a plain value and a priority make a node. */
public final class NodeBuilder {
    private NodeBuilder() {
    }

    public static DataNode toNode(Object value, DataNode priority) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) {
                map.put(String.valueOf(i), list.get(i));
            }
            value = map;
        }
        if (value instanceof Map) {
            // Null children are no children; a map with none is the empty node.
            Map<String, Object> children = new LinkedHashMap<>();
            // Unlike the real builder, ".priority" and ".value" keys stay plain children here.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue(), null).value;
                if (child != null) {
                    children.put((String) entry.getKey(), child);
                }
            }
            return new DataNode(children.isEmpty() ? null : children, priority);
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return new DataNode(value, priority);
        }
        throw new DatabaseFailure("Failed to parse node with class " + value.getClass());
    }
}
