package database;

/** Stands in for the realtime database's exception: a refused URL, path, key or value. */
public final class DatabaseFailure extends RuntimeException {
    public DatabaseFailure(String message) {
        super(message);
    }
}
