// Stand-in for the Kotlin stdlib string helpers as they were called ($default forms with scrambled arguments).
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringExt {
    public static int indexOfChar(String s, int startIndex, int mask, char c) {
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    public static List<String> split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
