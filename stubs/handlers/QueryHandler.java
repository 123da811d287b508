// Stand-in for the lambda of datatransport's SQLiteEventStore.loadActiveContexts (internal).
package handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class QueryHandler implements Function<SQLiteDatabase, Object> {

    /**
     * The kind argument is ignored, so every instance runs the same active-contexts query.
     */
    public QueryHandler(int kind) {
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext())
                contexts.add(TransportContext.builder().setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2))).build());
        }
        return contexts;
    }
}
