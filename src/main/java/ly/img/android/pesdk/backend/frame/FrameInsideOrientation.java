/*
 * Enum with two constants, HorizontalInside and VerticalInside, and no behavior.
 */
package ly.img.android.pesdk.backend.frame;

public enum FrameInsideOrientation {
    HorizontalInside,
    VerticalInside,
}
