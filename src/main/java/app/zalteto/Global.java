package app.zalteto;

import android.app.Application;
import android.content.Context;

import org.folg.gedcom.model.Gedcom;

// The application: what the whole app shares.
public class Global extends Application {

    public static Context context;
    public static Settings settings;
    // The open tree
    public static Gedcom gedcom;
    // The open tree has changes not saved yet
    public static boolean edited;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        settings = Settings.load();
    }
}
