/*
 * Routes three editor events to CropOverlayLayer instances. The show-state transformation is
 * handled on the calling thread, while aspect and rotation changes are handled on the main thread.
 * The two name arrays tell the event system which handlers belong to which thread. When a layer is
 * added, it is brought up to date at once for every listed event whose name is already in tags,
 * using the same call the matching handler makes.
 */
package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.pesdk.backend.layer.base.BaseLayer;
import ly.img.android.pesdk.backend.layer.base.LayerBaseEventTarget;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class AspectRotationLayer extends LayerBaseEventTarget
        implements
        $EventCall_TransformSettings_ASPECT.MainThread<CropOverlayLayer>,
        $EventCall_TransformSettings_ROTATION.MainThread<CropOverlayLayer> {

    /**
     * Events whose handlers run synchronously on the posting thread.
     */
    private static final String[] synchronyEventNames = new String[]{
            "EditorShowState.TRANSFORMATION"
    };

    /**
     * Events whose handlers are delivered on the main thread.
     */
    private static final String[] mainThreadEventNames = new String[]{
            "TransformSettings.ASPECT",
            "TransformSettings.ROTATION"
    };

    @Override
    public String[] getSynchronyEventNames() {
        return synchronyEventNames;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return mainThreadEventNames;
    }

    @Override
    public synchronized void add(Object eventCaller) {
        // Any argument other than a CropOverlayLayer fails the cast with ClassCastException.
        // Because add is synchronized, the registration and catch-up calls for one layer do not
        // interleave with another add.
        final CropOverlayLayer layer = (CropOverlayLayer) eventCaller;
        super.add(layer);

        if (tags.contains("EditorShowState.TRANSFORMATION")) {
            // The synchronous catch-up runs right here, on the caller's thread.
            layer.onShowStateChanged(getState(EditorShowState.class));
        }

        if (tags.contains("TransformSettings.ASPECT")) {
            // The aspect and rotation catch-ups are posted to the main thread, which is where
            // their regular handlers are delivered.
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.updateLayout();
                }
            });
        }

        if (tags.contains("TransformSettings.ROTATION")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    layer.refreshView();
                }
            });
        }
    }

    @Override
    public void syncTransformation(BaseLayer eventCaller) {
        // The base handling runs before the layer receives the current EditorShowState.
        super.syncTransformation(eventCaller);
        EditorShowState showState = getState(EditorShowState.class);
        CropOverlayLayer layer = (CropOverlayLayer) eventCaller;
        layer.onShowStateChanged(showState);
    }

    @Override
    public void runOnMainThread(CropOverlayLayer eventCaller) {
        // Handler for the aspect event; it only asks the layer to update its layout.
        eventCaller.updateLayout();
    }

    @Override
    public void dispatchRotationOnMainThread(CropOverlayLayer eventCaller) {
        // Handler for the rotation event; it only refreshes the layer's view.
        eventCaller.refreshView();
    }
}
