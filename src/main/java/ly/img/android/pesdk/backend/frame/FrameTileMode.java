/*
 * Enum with two constants, Stretch and Repeat, and no behavior.
 */
package ly.img.android.pesdk.backend.frame;

public enum FrameTileMode {Stretch, Repeat}
