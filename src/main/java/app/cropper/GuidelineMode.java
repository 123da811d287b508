/*
 * Three guideline modes: off, shown on touch, or always on.
 */
package app.cropper;

public enum GuidelineMode {OFF, ON_TOUCH, ON}
