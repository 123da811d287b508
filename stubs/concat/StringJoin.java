// Stand-in for R8's string-concatenation outlines.
package concat;

public final class StringJoin {
    public static String join(String a, String b) {
        return a + b;
    }

    public static String endWithChar(StringBuilder builder, String s, char c) {
        return builder.append(s).append(c).toString();
    }

    public static String endWithText(StringBuilder builder, String s, String end) {
        return builder.append(s).append(end).toString();
    }
}
