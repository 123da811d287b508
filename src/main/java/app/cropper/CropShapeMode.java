/*
 * Four crop shape modes: oval, rectangle, and rectangles marked vertical-only or horizontal-only.
 */
package app.cropper;

public enum CropShapeMode {
    RECTANGLE,
    OVAL,
    RECTANGLE_VERTICAL_ONLY,
    RECTANGLE_HORIZONTAL_ONLY
}
