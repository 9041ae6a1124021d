/*
 * Lists the blend modes the editor offers and maps each to a lower-case display name, with
 * underscores written as spaces.
 */
package ly.img.android.pesdk.backend.model.constant;

/**
 * Blend modes.
 */
public enum BlendMode2 {
    NORMAL,
    OVERLAY,
    HARD_LIGHT,
    SOFT_LIGHT,
    MULTIPLY,
    DARKEN,
    LIGHTEN,
    SCREEN,
    COLOR_BURN;

    public String getDisplayName() {
        switch (this) {
            case NORMAL:
                return "normal";
            case OVERLAY:
                return "overlay";
            case SOFT_LIGHT:
                return "soft light";
            case HARD_LIGHT:
                return "hard light";
            case MULTIPLY:
                return "multiply";
            case DARKEN:
                return "darken";
            case LIGHTEN:
                return "lighten";
            case SCREEN:
                return "screen";
            case COLOR_BURN:
                return "color burn";
            // None of the nine constants reach this branch, because each has its own case, so a
            // constant added later without a case yields an empty name.
            default:
                return "";
        }
    }
}
