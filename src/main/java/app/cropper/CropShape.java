/*
 * Two crop outline shapes, a rectangle or an oval.
 */
package app.cropper;

public enum CropShape {RECTANGLE, OVAL}
