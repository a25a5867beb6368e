package database;

import repo.NodePath;
import repo.Repository;

/** Stands in for the realtime database instance of one database URL; its tree is kept in memory. */
public final class DatabaseHandle {
    private final Repository repo;

    DatabaseHandle(String url) {
        repo = Repository.forUrl(url);
    }

    public DataReference getReference() {
        return new DataReference(repo, new NodePath(""));
    }
}
