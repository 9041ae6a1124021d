/*
 * Connects LayerListSettings to the EditorShowState.IMAGE_RECT event, so its layers are resized on
 * the main thread whenever the image rectangle changes. The event is listed only among the
 * main-thread calls, and no synchronous calls are declared. If the IMAGE_RECT tag is present when
 * settings are added, one update is queued right away.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.pesdk.backend.model.state.manager.EventCallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class LayerListSettingsEventHandler extends EventCallSet implements $EventCall_EditorShowState_IMAGE_RECT.MainThread<LayerListSettings> {
    private static final String[] NO_EVENTS = new String[] {

    };
    private static final String[] IMAGE_RECT_EVENTS = new String[] {
            "EditorShowState.IMAGE_RECT",
    };

    /**
     * After registering, queues an update on the main thread when the IMAGE_RECT tag is present,
     * so the settings do not wait for the next event.
     */
    @Override
    public synchronized void add(Object state) {
        final LayerListSettings settings = (LayerListSettings) state;
        super.add(state);
        if (this.tags.contains("EditorShowState.IMAGE_RECT")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
                @Override
                public void run() {
                    settings.updateLayerSizes(getState(EditorShowState.class));
                }
            });
        }
    }

    @Override
    public void mainImageRect(LayerListSettings settings) {
        settings.updateLayerSizes(getState(EditorShowState.class));
    }

    @Override
    public String[] getSynchronyCalls() {
        return NO_EVENTS;
    }

    @Override
    public String[] getMainThreadCalls() {
        return IMAGE_RECT_EVENTS;
    }
}
