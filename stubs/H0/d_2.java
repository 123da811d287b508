// Stand-in for sqlite-framework's private FrameworkSQLiteOpenHelper.DBRefHolder: holds the wrapper of the open database.
package H0;

public final class d_2 {
    public c_2 a;
}
