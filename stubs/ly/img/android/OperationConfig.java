// Stand-in for img.ly's generated ly.img.android.OperationConfig (PESDK build output, not served):
// the render operations of the editor's preview and of its export, by class name, in chain order.
package ly.img.android;

public final class OperationConfig {
    private OperationConfig() {
    }

    private static final String ROX = "ly.img.android.pesdk.backend.operator.rox.";

    /** The preview's chain: load the source, filter, sharpen, lay the layers over, show on screen. */
    public static final String[] operations = {
            ROX + "RoxLoadOperation", ROX + "RoxFilterOperation", ROX + "RoxSharpnessOperation",
            ROX + "RoxLayerCombineOperation", ROX + "RoxScreenOperation"
    };

    /** The export's chain: as the preview's, ending in the saver instead of the screen. */
    public static final String[] exportOperations = {
            ROX + "RoxLoadOperation", ROX + "RoxFilterOperation", ROX + "RoxSharpnessOperation",
            ROX + "RoxLayerCombineOperation", ROX + "RoxSaveOperation"
    };
}
