package app.zalteto.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Media;
import org.folg.gedcom.model.Person;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.zalteto.Global;
import app.zalteto.Settings;
import visitors.FactsPair;
import visitors.ViewModelState;

// Puts the files of the open tree's media in place.
public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    // Copies the file the intent points at into the open tree's media folder and makes it the
    // media's file. False when there is no file or it can't be copied.
    public boolean setFileFromIntent(Context context, Intent data, Media media) {
        Uri uri = data == null ? null : data.getData();
        File dir = context.getExternalFilesDir(String.valueOf(Global.settings.openTree));
        if (uri == null || uri.getLastPathSegment() == null || dir == null) return false;
        String name = new File(uri.getLastPathSegment()).getName();
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        File file = new File(dir, name);
        for (int copy = 1; file.exists(); copy++)
            file = new File(dir, name.substring(0, dot) + "(" + copy + ")" + name.substring(dot));
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) output.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return false;
        }
        media.setFile(file.getName());
        return true;
    }

    // Shows on the view the main photo of the person of tree treeId: its first media marked primary, else its first
    // media, whose file is an image found on the device; without one the view keeps what it shows.
    // options: which optional arguments take their default (there are none to take here).
    public static void load(Person person, ImageView view, Gedcom gedcom, int treeId, int options) {
        List<Media> media = new ArrayList<>(person.getAllMedia(gedcom));
        media.addAll(new FactsPair(person, ViewModelState.SIMPLE_MEDIA).getMediaList());
        for (int i = 0; i < media.size(); i++)
            if ("Y".equals(media.get(i).getPrimary())) media.add(0, media.remove(i));
        for (Media one : media) {
            File file = one.getFile() == null ? null : findFile(view.getContext(), treeId, one.getFile());
            if (file == null) continue;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= 512) decode.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decode);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                return;
            }
        }
    }

    // The file of a media: the path itself, or its name in the tree's media folder or in the tree's other folders
    static File findFile(Context context, int treeId, String path) {
        List<File> candidates = new ArrayList<>();
        candidates.add(new File(path));
        String name = new File(path.replace('\\', '/')).getName();
        candidates.add(new File(context.getExternalFilesDir(String.valueOf(treeId)), name));
        Settings.Tree tree = Global.settings.getTree(treeId);
        if (tree != null && tree.dirs != null)
            for (String dir : tree.dirs) candidates.add(new File(dir, name));
        for (File file : candidates)
            if (file.isFile()) return file;
        return null;
    }
}
