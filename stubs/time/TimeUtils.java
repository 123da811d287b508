// Stand-in for Joda-Time's DateTimeUtils millis provider reference (private there).
package time;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeUtils {
    public static final AtomicReference<Object> source = new AtomicReference<>();
}
