// Stand-in for img.ly's ly.img.android.EditorProduct (PESDK runtime, not served): which editor a
// settings list belongs to. The photo editor has every tool but trimming; the video editor has all.
package ly.img.android;

public enum EditorProduct {
    PESDK,
    VESDK,
    UNKNOWN;

    public boolean hasFeature(ToolFeature feature) {
        switch (this) {
            case PESDK:
                return feature != ToolFeature.TRIM;
            case VESDK:
                return true;
            default:
                return false;
        }
    }
}
