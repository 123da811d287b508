package app.cropper;

import com.canhub.cropper.CropImageView;

/**
 * Callback che riceve la CropImageView e un risultato
 */
public interface CropViewCallback {
    /**
     * Receives the crop view together with the result it produced.
     */
    void onCropViewChanged(CropImageView view, CropImageView.CropResult result);
}
