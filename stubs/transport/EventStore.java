// Stand-in for datatransport's SQLiteEventStore internals (getDb, tryWithCursor, clock, config, recordLogEventDropped, inTransaction).
package transport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.function.Function;

public class EventStore extends SQLiteOpenHelper {

    public final Clock clock;
    public final Config config;

    public EventStore(Context context, String name, Clock clock, long eventCleanUpAge) {
        super(context, name, null, 1);
        this.clock = clock;
        config = new Config(eventCleanUpAge);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These tables have fewer columns than datatransport's schema, which also keeps event
        // metadata and payload chunks in tables of their own.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database once, whereas SQLiteEventStore's getDb retries while the database is
     * locked, up to the critical-section timeout.
     */
    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }

    public static Object tryWithCursor(Cursor cursor, Function<Cursor, Object> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Adds count to the dropped events of logSource for reason
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
        inTransaction(db -> {
            String[] key = {logSource, String.valueOf(reason.getNumber())};
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                if (cursor.moveToFirst()) {
                    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[] {count, key[0], key[1]});
                    return null;
                }
            }
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
            return null;
        });
    }

    public Object inTransaction(Function<SQLiteDatabase, Object> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Keeps only the cleanup age, while EventStoreConfig also holds the storage, batch, timeout
     * and blob-size limits.
     */
    public static final class Config {
        // Age after which events are deleted, in milliseconds
        public final long eventCleanUpAge;

        Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }
}
