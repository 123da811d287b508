/*
 * Finds the generated view bindings by listing the compiled class files in the build output and
 * inflates each one through its static three-argument inflate method by reflection. It checks that
 * the root and every public instance field not marked @Nullable come back non-null, and counts the
 * bindings it managed to inflate.
 */
package app.zalteto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

// Each view binding inflates its layout and hands back every view it names.
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        // The path is relative to the working directory, so the test must run from the module root
        // after compilation.
        String[] names = new File("target/classes/app/zalteto/databinding").list();
        int count = 0;
        for (String name : names) {
            // Names containing $ are nested classes; only top-level classes whose names end in
            // Binding are tried.
            if (name.contains("$") || !name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("app.zalteto.databinding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException bindOnly) {
                // A binding with no such inflate method is skipped and not counted.
                continue;
            }
            // The null receiver fits a static method; false keeps the view out of the parent,
            // which only lends its layout params.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields())
                if (!Modifier.isStatic(field.getModifiers()) && field.getAnnotation(androidx.annotation.Nullable.class) == null)
                    assertNotNull(name + "." + field.getName(), field.get(binding));
            count++;
        }
        // The lower bound fails the test if the listing finds few or no bindings.
        assertTrue(count >= 70);
    }
}
