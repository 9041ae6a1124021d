/*
 * Marks the screen operation dirty on EditorShowState.PREVIEW_DIRTY. It does so both when the
 * event arrives through syncPreviewDirty and when add finds it already recorded in tags for a
 * newly added operation. There is one synchronous event and no asynchronous ones.
 */
package ly.img.android.pesdk.backend.operator.rox;

import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;

@Deprecated
public class ScreenPreviewDirtySync extends AbstractStateList implements $EventCall_EditorShowState_PREVIEW_DIRTY.Synchrony<RoxScreenOperation> {


    private static final String[] noEvents = new String[0];
    private static final String[] eventNames = new String[]{
            "EditorShowState.PREVIEW_DIRTY",
    };

    @Override
    public void syncPreviewDirty(RoxScreenOperation instance) {
        // Only flags the operation; nothing about the preview is read here.
        instance.flagAsDirty();
    }

    @Override
    public synchronized void add(Object state) {
        // The cast comes before super.add, so a wrong type throws without being registered.
        RoxScreenOperation operation = (RoxScreenOperation) state;
        super.add(state);

        // Catch up on events already recorded in tags
        if (tags.contains("EditorShowState.PREVIEW_DIRTY")) {
            operation.flagAsDirty();
        }
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public String[] getAsyncEventNames() {
        return noEvents;
    }
}
