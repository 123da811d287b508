// Stand-in for androidx.savedstate's internal Recreator.SavedStateProvider: the class names to recreate.
package saving;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.compat.MultiHolder;

public final class RecreatorProvider implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public RecreatorProvider(MultiHolder registry) {
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
