package app.zalteto;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

// An editable text view for place names.
public class PlaceFinderTextView extends AppCompatAutoCompleteTextView {

    public PlaceFinderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
