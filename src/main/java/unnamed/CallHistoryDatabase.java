/*
 * Stores call history in an SQLite "calls" table, reads it and trims it. queryCalls returns rows
 * newest first, optionally for one direction and capped in count. prune deletes rows by age and by
 * count using maxDays and maxEntries, which must be set before it runs, and then increments
 * pruneCounter. onCreate defines the table and an index on started, the column that both the
 * sorting and the age deletion use.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class CallHistoryDatabase extends SQLiteOpenHelper {

    /**
     * Row cap applied by prune; zero or a negative value disables the count limit.
     */
    public int maxEntries;
    /**
     * Age limit in days for prune; zero or a negative value disables it.
     */
    public int maxDays;
    public StateHolder pruneCounter;
    public StateHolder historyState;

    public CallHistoryDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * With a null direction both selection and its args stay null, so all rows are returned; a
     * null limit passes no LIMIT clause.
     */
    public final ArrayList queryCalls(String direction, Integer limit) {
        String selection;
        String[] selectionArgs;
        if (direction != null) {
            selection = "direction = ?";
        } else {
            selection = null;
        }
        String limitArg = null;
        if (direction != null) {
            selectionArgs = new String[]{direction};
        } else {
            selectionArgs = null;
        }
        SQLiteDatabase db = getReadableDatabase();
        String[] projection = {"id", "direction", "account_id", "remote_uri", "remote_name", "started", "duration"};
        if (limit != null) {
            limitArg = String.valueOf(limit.intValue());
        }
        // Ordering by started and then id gives newest first, with id breaking ties between calls
        // that started at the same time; prune keeps rows by the same order.
        Cursor cursor = db.query("calls", projection, selection, selectionArgs, null, null, "started DESC, id DESC", limitArg);
        ArrayList result;
        try {
            int size = cursor.getCount();
            result = new ArrayList(size);
            while (cursor.moveToNext()) {
                // Column indices follow the order of projection, so the two must change together.
                long id = cursor.getLong(0);
                String callDirection = cursor.getString(1);
                String accountId = cursor.getString(2);
                String remoteUri = cursor.getString(3);
                String remoteName = cursor.getString(4);
                double started = cursor.getDouble(5);
                double duration = cursor.getDouble(6);
                CallRecord call = new CallRecord();
                call.id = id;
                call.direction = callDirection;
                call.accountId = accountId;
                call.remoteUri = remoteUri;
                call.remoteName = remoteName;
                call.started = started;
                call.duration = duration;
                VarHandle.storeStoreFence();
                result.add(call);
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CoroutineUtils.closeWithCause(cursor, t);
            }
        }
        cursor.close();
        return result;
    }

    // Deletes calls older than maxDays and beyond the newest maxEntries, then bumps the counter.
    public final void prune() {
        SQLiteDatabase db = getWritableDatabase();
        if (this.maxDays > 0) {
            long now = System.currentTimeMillis();
            // The cutoff is computed in seconds (milliseconds / 1000 minus maxDays × 86400), so
            // started must hold seconds. With maxDays 30, rows that started more than 2,592,000
            // seconds ago are removed.
            db.delete("calls", "started < ?", new String[]{String.valueOf((((double) now) / 1000.0d) - (((double) this.maxDays) * 86400.0d))});
        }
        int maxEntries = this.maxEntries;
        if (maxEntries > 0) {
            // Keeps the maxEntries newest rows by the same ordering as queryCalls and deletes the
            // rest; it runs after the age deletion, so the count applies to the rows that survived
            // it.
            db.execSQL("DELETE FROM calls WHERE id NOT IN (SELECT id FROM calls ORDER BY started DESC, id DESC LIMIT ?)", new Integer[]{Integer.valueOf(maxEntries)});
        }
        StateHolder counter = this.pruneCounter;
        // Reads the current Long and writes back one more.
        long current = ((Number) counter.getValue()).longValue();
        counter.update(null, Long.valueOf(current + 1));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // id is AUTOINCREMENT, so SQLite does not reuse ids after prune deletes rows; remote_name
        // and duration have defaults, and every other column must be supplied on insert.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS calls (\n                id          INTEGER PRIMARY KEY AUTOINCREMENT,\n                direction   TEXT    NOT NULL,\n                account_id  TEXT    NOT NULL,\n                remote_uri  TEXT    NOT NULL,\n                remote_name TEXT    NOT NULL DEFAULT '',\n                started     REAL    NOT NULL,\n                duration    REAL    NOT NULL DEFAULT 0\n            )");
        db.execSQL("CREATE INDEX IF NOT EXISTS calls_started ON calls (started)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
