package app.cropper;

public final class MathUtils {
    // The value at t of the way from c that grows by a - b over the whole way
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
