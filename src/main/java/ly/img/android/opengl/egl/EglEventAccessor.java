/*
 * Keeps a list of EglEventSource elements and passes editor pause and resume events on to them.
 * Both event names are registered for synchronous delivery and none for the main thread, so
 * syncPause and syncResume are called on the dispatching thread for each element.
 */
package ly.img.android.opengl.egl;

import ly.img.android.events.$EventCall_EditorShowState_PAUSE;
import ly.img.android.events.$EventCall_EditorShowState_RESUME;

/**
 * Forwards the editor's pause and resume events to its {@link EglEventSource} elements.
 */
@Deprecated
public class EglEventAccessor extends ly.img.android.pesdk.backend.model.state.manager.AbstractStateList implements $EventCall_EditorShowState_RESUME.Synchrony<EglEventSource>, $EventCall_EditorShowState_PAUSE.Synchrony<EglEventSource> {

    /**
     * These names are returned as the events this list wants delivered synchronously.
     */
    private static final String[] eventNames = {"EditorShowState.RESUME", "EditorShowState.PAUSE"};
    private static final String[] emptyEventNames = {};

    /**
     * The cast makes adding anything other than an EglEventSource fail with a ClassCastException,
     * and synchronized serializes concurrent adds.
     */
    @Override
    public synchronized void add(Object eglEventSource) {
        super.add((EglEventSource) eglEventSource);
    }

    @Override
    public String[] getSynchronyEventNames() {
        return eventNames;
    }

    @Override
    public String[] getMainThreadEventNames() {
        return emptyEventNames;
    }

    /**
     * Each element is paused as the pause event reaches it.
     */
    @Override
    public void syncPause(EglEventSource element) {
        element.pause();
    }

    @Override
    public void syncResume(EglEventSource element) {
        element.resume();
    }
}
