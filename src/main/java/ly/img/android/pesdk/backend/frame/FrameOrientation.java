/*
 * Enum with two constants, Horizontal and Vertical, and no behavior.
 */
package ly.img.android.pesdk.backend.frame;

public enum FrameOrientation {Horizontal, Vertical}
