// Stand-in for the private state of com.canhub.cropper.CropImageIntentChooser (its result callback and cameraImgUri).
package cropper;

import android.net.Uri;

public final class IntentChooserState {

    public final Object callback;
    public Uri cameraImgUri;

    public IntentChooserState(Object callback, Uri cameraImgUri) {
        this.callback = callback;
        this.cameraImgUri = cameraImgUri;
    }
}
