// Stand-in for Joda-Time's ReadablePartial as the merged calendar contract reads it: field types resolved
// against a BaseCalendar.
package fields;

import org.joda.time.DateTimeField;
import org.joda.time.ReadablePartial;

import chrono.BaseCalendar;

public final class FieldSet {
    public final ReadablePartial partial;

    public FieldSet(ReadablePartial partial) {
        this.partial = partial;
    }

    public int size() {
        return partial.size();
    }

    public FieldType fieldType(int index) {
        return new FieldType(index);
    }

    public final class FieldType {
        private final int index;

        FieldType(int index) {
            this.index = index;
        }

        public DateTimeField getField(BaseCalendar calendar) {
            return partial.getFieldType(index).getField(calendar.chronology);
        }
    }
}
