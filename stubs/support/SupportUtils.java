// Stand-in for androidx.core's TypefaceCompatUtil file helpers and Kotlin's internal appendElement.
package support;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class SupportUtils {
    public static void appendItem(StringBuilder builder, String item, Function1<Object, CharSequence> transform) {
        builder.append(transform != null ? transform.invoke(item) : item);
    }

    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyToFile(File file, InputStream stream) {
        return TypefaceCompatUtil.copyToFile(file, stream);
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }
}
