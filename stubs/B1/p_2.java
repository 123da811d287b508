// Stand-in for CropImageActivity's CropImageIntentChooser.ResultCallback (internal): it holds the activity it reports to.
package B1;

public final class p_2 {

    public final Object h;

    public p_2(Object activity) {
        h = activity;
    }
}
