// Stand-in for an R8 StringBuilder outline.
package builders;

public final class Builders {
    public static StringBuilder startWith(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
