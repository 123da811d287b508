package app.zalteto.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The frame that holds the diagram.
public class MoveLayout extends FrameLayout {

    public MoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
