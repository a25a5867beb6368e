package runner;

import database.DataReference;

import dbutil.TaskWithListener;

import node.DataNode;

/** Stands in for the realtime database's merged runnable; kind 26 stores a node at a reference. */
public final class WriteRunnable implements Runnable {
    private final DataReference reference;
    private final DataNode node;
    private final TaskWithListener onComplete;

    public WriteRunnable(DataReference reference, DataNode node, TaskWithListener onComplete, int kind) {
        this.reference = reference;
        this.node = node;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        reference.repo.setValue(reference.path, node, onComplete.listener);
    }
}
