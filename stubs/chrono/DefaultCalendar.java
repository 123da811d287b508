// Stand-in for Joda-Time's ISOChronology in the shape of the merged CompatHelpers contract.
package chrono;

import org.joda.time.chrono.ISOChronology;

public final class DefaultCalendar extends BaseCalendar {
    private static final DefaultCalendar INSTANCE = new DefaultCalendar();

    private DefaultCalendar() {
        super(ISOChronology.getInstance());
    }

    public static DefaultCalendar getInstance() {
        return INSTANCE;
    }
}
