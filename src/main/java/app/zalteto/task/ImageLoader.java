package app.zalteto.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.folg.gedcom.model.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.zalteto.Global;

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
}
