// Stand-in for an R8 StringBuilder outline.
package common;

public final class Messages {
    public static StringBuilder prefixed(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
