package v5;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Stands in for the measurement service's local store: an in-memory SQLite database with the upload queue table. */
public final class h_2 {
    public final Object x;
    private SQLiteDatabase db;

    public h_2(Object x) { this.x = x; }

    public SQLiteDatabase J() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE queue (app_id TEXT, bundle_end_timestamp INTEGER, data BLOB, retry_count INTEGER NOT NULL DEFAULT 0)");
        }
        return db;
    }

    // The worker-thread and initialisation checks: everything runs on the caller's thread here.
    public void p() { }
    public void q() { }
    public void W() { J().beginTransaction(); }
    public void v() { J().setTransactionSuccessful(); }
    public void X() { J().endTransaction(); }

    /** Counts one more retry for each queued row of a failed upload. */
    public void Y(List<Long> rowIds) {
        for (Long rowId : rowIds) {
            J().execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
        }
    }
}
