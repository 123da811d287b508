// Stand-in for androidx.savedstate's internal Recreator.SavedStateProvider: the class names to recreate, registered with the saved-state registry when it is made.
package saving;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.compat.MultiHolder;

public final class RecreatorProvider implements SavedStateRegistry.SavedStateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    // Registers itself under the recreator's key, so that the names are saved with the registry's state
    public RecreatorProvider(MultiHolder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
