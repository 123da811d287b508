package listing;

import android.widget.Toast;

import java.io.IOException;

import app.zalteto.Global;
import app.zalteto.Trees;
import app.zalteto.listing.MediaListFragment;
import app.zalteto.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Shows the media list in the main screen; runs on the IO dispatcher, reading the tree
// from storage first when none is open.
public final class ListingTask implements Function2<CoroutineScope, Continuation<?>, Object> {

    private final MainActivity activity;

    public ListingTask(MainActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<?> continuation) {
        try {
            if (Global.gedcom == null) Trees.open(Global.settings.openTree);
            activity.runOnUiThread(() -> activity.show(new MediaListFragment()));
        } catch (IOException e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show());
        }
        return Unit.INSTANCE;
    }
}
