package app.zalteto;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

// A text view of the diagram cards.
public class ElasticTextView extends AppCompatTextView {

    public ElasticTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
