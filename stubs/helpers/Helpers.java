// Stand-in for Kotlin's coerceAtLeast and androidx.concurrent's CallbackToFutureAdapter.getFuture.
package helpers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class Helpers {
    public static float atLeast(float value, float minimum) {
        return Math.max(value, minimum);
    }

    public static <T> ListenableFuture<T> runTask(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
