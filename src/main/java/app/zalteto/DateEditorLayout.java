package app.zalteto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// The editor of a GEDCOM date, placed under a date field.
public class DateEditorLayout extends LinearLayout {

    public DateEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
