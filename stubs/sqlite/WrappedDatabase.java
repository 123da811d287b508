// Stand-in for sqlite-framework's internal FrameworkSQLiteDatabase as DBRefHolder keeps it: the wrapper and the database it wraps (delegate).
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class WrappedDatabase {
    public final SQLiteDatabase delegate;
    public final SupportSQLiteDatabase database;

    public WrappedDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
        this.database = new FrameworkSQLiteDatabase(delegate);
    }
}
