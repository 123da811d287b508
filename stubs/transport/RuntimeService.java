// Stand-in for datatransport's SQLiteEventStore (its constructor is package-private): the event store over its schema.
package transport;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.android.datatransport.runtime.dagger.Lazy;

/**
 * Only holds its arguments and, unlike SQLiteEventStore, stores no events.
 */
public class RuntimeService {
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final RuntimeDefaults config;
    public final RuntimeComponent schemaManager;
    public final Lazy<String> packageName;

    public RuntimeService(Clock wallClock, Clock monotonicClock, RuntimeDefaults config, RuntimeComponent schemaManager, Lazy<String> packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
