// Stand-in for CropImageActivity's CropImageIntentChooser.ResultCallback (internal): it holds the activity it reports to.
package cropper;

public final class ChooserResultCallback {

    public final Object activity;

    public ChooserResultCallback(Object activity) {
        this.activity = activity;
    }
}
