package app.zalteto;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

// The app's settings and the list of stored trees, kept as JSON in the app's storage.
public class Settings {

    public List<Tree> trees = new ArrayList<>();
    public int openTree;
    public boolean expert;
    // The dateId of a shared tree given by the install referrer
    public String referrer;
    // Base address of the server that shares trees (e.g. http://host:port): a shared tree is
    // <server>/<dateId>.zip
    public String server;

    // The server's address: the setting, or else the system property "zalteto.server" that a run gives
    public String server() {
        return server != null ? server : System.getProperty("zalteto.server");
    }

    static File file() {
        return new File(Global.context.getFilesDir(), "settings.json");
    }

    public static Settings load() {
        File file = file();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Settings settings = new Gson().fromJson(reader, Settings.class);
                if (settings != null) return settings;
            } catch (IOException | RuntimeException ignored) {
            }
        }
        return new Settings();
    }

    public void save() {
        try (Writer writer = new FileWriter(file())) {
            new Gson().toJson(this, writer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int max() {
        int max = 0;
        for (Tree tree : trees) max = Math.max(max, tree.id);
        return max;
    }

    public Tree getTree(int id) {
        for (Tree tree : trees)
            if (tree.id == id) return tree;
        return null;
    }

    public static class Tree {
        public int id;
        public String title;
        public int persons;
        public int generations;
        // The folders of its media: paths and tree URIs granted by the system picker
        public List<String> dirs;
        public List<String> uris;

        public Tree(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }
}
