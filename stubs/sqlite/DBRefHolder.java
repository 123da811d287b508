// Stand-in for sqlite-framework's private FrameworkSQLiteOpenHelper.DBRefHolder: holds the wrapper of the open database.
package sqlite;

public final class DBRefHolder {
    public WrappedDatabase db;
}
