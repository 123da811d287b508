package app.cropper;

/**
 * Sorgenti possibili per avere l'immagine, nell'ordine del dialogo di scelta.
 */
public enum ImageSource {CAMERA, GALLERY}
