// Stands in for zoomimage's packed integer size (IntSizeCompat): two ints in one long (a).
package f2;

public class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }
}
