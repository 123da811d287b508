package app.zalteto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// A progress indicator shown while a screen loads or works.
public class ProgressView extends LinearLayout {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
