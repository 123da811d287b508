// Stand-in for the Room-generated SharedSQLiteStatement of work-runtime's WorkTagDao_Impl (delete by work spec id).
package app.compat;

import androidx.work.impl.WorkDatabase;

final class QueryAdapter {
    private final WorkDatabase database;

    QueryAdapter(WorkDatabase database, int kind) {
        this.database = database;
    }
}
