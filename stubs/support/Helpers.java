// Stand-in for the private hex tables of Glide's Util (used by its sha256BytesToHex).
package support;

public final class Helpers {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] HEX_BUFFER = new char[64];
}
