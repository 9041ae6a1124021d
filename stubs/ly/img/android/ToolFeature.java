// Stand-in for img.ly's ly.img.android.ToolFeature (PESDK runtime, not served): the editor tools
// a product licence can unlock.
package ly.img.android;

public enum ToolFeature {
    TRANSFORM,
    FILTER,
    ADJUSTMENTS,
    FOCUS,
    STICKER,
    TEXT,
    TEXT_DESIGN,
    OVERLAY,
    FRAME,
    BRUSH,
    TRIM
}
