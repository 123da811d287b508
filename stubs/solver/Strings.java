// Stand-in for R8's StringBuilder outlines.
package solver;

public final class Strings {
    public static StringBuilder startWith(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
