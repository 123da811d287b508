// Stands in for zoomimage's internal Float.format(digits): the value rounded to that many decimals, as text.
package numbers;

public final class DecimalText {
    public static String format(int digits, float value) {
        if (Float.isNaN(value)) return String.valueOf(value);
        double factor = Math.pow(10, digits);
        return String.valueOf((float) (Math.rint(value * factor) / factor));
    }
}
