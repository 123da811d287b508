package app.zalteto;

import app.compat.CompatHelper;

import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.parser.JsonParser;
import org.folg.gedcom.parser.ModelParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

// The stored trees: each one a JSON file <id>.json in the app's storage.
public class Trees {

    public static File file(int treeId) {
        return new File(Global.context.getFilesDir(), treeId + ".json");
    }

    public static Gedcom read(int treeId) throws IOException {
        try (Reader reader = new FileReader(file(treeId))) {
            Gedcom gedcom = new JsonParser().fromJson(reader);
            if (gedcom == null) throw new IOException("Tree " + treeId + " is empty");
            gedcom.createIndexes();
            return gedcom;
        }
    }

    // Opens a stored tree into Global
    public static void open(int treeId) throws IOException {
        Global.gedcom = read(treeId);
        Global.settings.openTree = treeId;
        Global.settings.save();
        Global.edited = false;
    }

    // The changed records get their change date stamped before the tree is written
    public static void save(Gedcom gedcom, int treeId, Object... changed) throws IOException {
        CompatHelper.stampChanges(changed);
        try (Writer writer = new FileWriter(file(treeId))) {
            new JsonParser().write(gedcom, writer);
        }
        Settings.Tree tree = Global.settings.getTree(treeId);
        if (tree != null) {
            tree.persons = gedcom.getPeople().size();
            Global.settings.save();
        }
    }

    // Saves the open tree back to its file
    public static void saveOpen(Object... changed) throws IOException {
        save(Global.gedcom, Global.settings.openTree, changed);
        Global.edited = false;
    }

    // Stores a GEDCOM file as a new tree and gives its id
    public static int importGedcom(InputStream input, String title) throws IOException {
        Gedcom gedcom;
        try {
            gedcom = new ModelParser().parseGedcom(input);
        } catch (org.xml.sax.SAXParseException e) {
            throw new IOException(e);
        }
        return add(gedcom, title);
    }

    // Stores a tree as a new one and gives its id
    public static int add(Gedcom gedcom, String title) throws IOException {
        gedcom.createIndexes();
        int id = Global.settings.max() + 1;
        Global.settings.trees.add(new Settings.Tree(id, title));
        save(gedcom, id);
        Global.settings.save();
        return id;
    }
}
