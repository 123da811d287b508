// Stand-in for sqlite-framework's internal FrameworkSQLiteDatabase as DBRefHolder keeps it: the wrapper and the database it wraps (g).
package H0;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class c_2 {
    public final SQLiteDatabase g;
    public final SupportSQLiteDatabase database;

    public c_2(SQLiteDatabase g) {
        this.g = g;
        this.database = new FrameworkSQLiteDatabase(g);
    }
}
