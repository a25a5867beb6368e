package repo;

import database.DatabaseFailure;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import mapper.PlainMapper;

/** Stands in for the realtime database's write-size check: every key path of a write stays within 768 bytes and 32 levels. */
public final class WritePathValidator {
    private final NodePath path;

    public WritePathValidator(NodePath path) {
        this.path = path;
    }

    public void validate(Object value) {
        check(PlainMapper.toPlain(value), path);
    }

    private static void check(Object data, NodePath keyPath) {
        if (keyPath.keys.size() > 32) {
            throw new DatabaseFailure("Path specified exceeds the maximum depth that can be written (32): " + keyPath);
        }
        if (keyPath.toString().getBytes(StandardCharsets.UTF_8).length - 1 > 768) {
            throw new DatabaseFailure("Data has a key path longer than 768 bytes: " + keyPath);
        }
        if (data instanceof Map) {
            // Keys that begin with a dot are checked here too, whereas the database's own
            // validator skips them.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                check(entry.getValue(), keyPath.child(new NodePath((String) entry.getKey())));
            }
        } else if (data instanceof List) {
            List<?> list = (List<?>) data;
            for (int i = 0; i < list.size(); i++) {
                check(list.get(i), keyPath.child(new NodePath(String.valueOf(i))));
            }
        }
    }
}
