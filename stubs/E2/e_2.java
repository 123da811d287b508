// Stand-in for the private state of com.canhub.cropper.CropImageIntentChooser (its result callback and cameraImgUri).
package E2;

import android.net.Uri;

public final class e_2 {

    public final Object h;
    public Uri k;

    public e_2(Object callback, Uri cameraImgUri) {
        h = callback;
        k = cameraImgUri;
    }
}
