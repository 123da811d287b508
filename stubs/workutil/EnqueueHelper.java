// Stand-in for WorkManager's private EnqueueRunnable.addToDatabase, reached by reflection.
package workutil;

import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EnqueueHelper {
    // Inserts the chain's work in the database; true when it must be scheduled
    public static boolean addToDatabase(WorkContinuationImpl continuation) {
        try {
            Method method = EnqueueRunnable.class.getDeclaredMethod("addToDatabase", WorkContinuationImpl.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(EnqueueRunnable.INSTANCE, continuation);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
