package support;

import database.DatabaseFailure;

import node.DataNode;

import repo.NodePath;

import utils.NodeBuilder;

/** Stands in for the realtime database's priority parser. */
public final class PriorityParser {
    private PriorityParser() {
    }

    public static DataNode parsePriority(NodePath path, Object value) {
        DataNode priority = NodeBuilder.toNode(value, null);
        // Whole-number priorities stay as given here, whereas the database's own parser turns them
        // into doubles.
        if (!(priority.value == null || priority.value instanceof String || priority.value instanceof Number)) {
            throw new DatabaseFailure("Path '" + path + "' contains invalid priority: Must be a string, a number or null");
        }
        return priority;
    }
}
