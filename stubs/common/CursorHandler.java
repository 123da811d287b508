// Stand-in for the cursor lambda of datatransport's SQLiteEventStore.loadClientMetrics (internal).
package common;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class CursorHandler implements Function<Cursor, Object> {

    private final transport.EventStore store;
    private final Map<String, List<LogEventDropped>> map;
    private final ClientMetrics.Builder builder;

    public CursorHandler(transport.EventStore store, Map map, ClientMetrics.Builder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            LogEventDropped dropped = LogEventDropped.newBuilder()
                    .setReason(reason(cursor.getInt(1)))
                    .setEventsDroppedCount(cursor.getLong(2)).build();
            map.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>()).add(dropped);
        }
        for (Map.Entry<String, List<LogEventDropped>> entry : map.entrySet())
            builder.addLogSourceMetrics(LogSourceMetrics.newBuilder()
                    .setLogSource(entry.getKey()).setLogEventDroppedList(entry.getValue()).build());
        long now = store.clock.getTime();
        try (Cursor state = store.getDb().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0])) {
            state.moveToFirst();
            builder.setWindow(TimeWindow.newBuilder().setStartMs(state.getLong(0)).setEndMs(now).build());
        }
        // Unlike SQLiteEventStore, which also sets the global storage metrics and the app
        // namespace on the builder before building, this stub leaves both unset.
        return builder.build();
    }

    private static LogEventDropped.Reason reason(int number) {
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values())
            if (reason.getNumber() == number) return reason;
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }
}
