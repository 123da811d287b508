package app.zalteto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.zalteto.databinding.ProgressViewBinding;

// A progress indicator shown while a screen loads or works: the wheel of progress_view.
public class ProgressView extends LinearLayout {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
