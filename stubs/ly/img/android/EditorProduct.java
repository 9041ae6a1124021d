// Stand-in for img.ly's ly.img.android.EditorProduct (PESDK runtime, not served): which editor a
// settings list belongs to. The photo editor has every tool but trimming; the video editor has all.
package ly.img.android;

public enum EditorProduct {
    PESDK,
    VESDK,
    UNKNOWN;

    /** The editor whose screen the context belongs to (UNKNOWN outside an editor). */
    public static EditorProduct fromContext(android.content.Context context) {
        try {
            return ly.img.android.pesdk.backend.model.state.manager.StateHandler.findInContext(context).getConfig();
        } catch (ly.img.android.pesdk.backend.model.state.manager.StateHandler.StateHandlerNotFoundException e) {
            return UNKNOWN;
        }
    }

    public static EditorProduct getProduct(android.content.Context context) {
        return fromContext(context);
    }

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
