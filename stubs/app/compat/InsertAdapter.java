// Stand-in for the Room-generated insertion adapter of work-runtime's WorkTagDao_Impl: inserts a (tag, work spec) row.
package app.compat;

import androidx.work.impl.WorkDatabase;

final class InsertAdapter {
    private final WorkDatabase database;

    InsertAdapter(WorkDatabase database, int kind) {
        this.database = database;
    }
}
