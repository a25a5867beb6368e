package support;

import database.DatabaseFailure;

import node.DataNode;

import repo.NodePath;

import utils.NullChecks;

/** Stands in for the realtime database's priority parser. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static DataNode parsePriority(NodePath path, Object value) {
        DataNode priority = NullChecks.continueWith(value, null);
        if (!(priority.value == null || priority.value instanceof String || priority.value instanceof Number)) {
            throw new DatabaseFailure("Path '" + path + "' contains invalid priority: Must be a string, a number or null");
        }
        return priority;
    }
}
