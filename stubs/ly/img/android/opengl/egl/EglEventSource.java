// Stand-in for img.ly's EglEventSource (PESDK runtime, not served): the SurfaceView base of the
// editor's preview that owns the EGL surface and the GL render thread. It finds the editor's
// StateHandler in its context, attaches to it while the view is attached, and keeps the render
// switches (enabled, paused, frames asked for). There is no EGL surface or GL thread here, so it
// draws nothing: a redraw is only counted.
package ly.img.android.opengl.egl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class EglEventSource extends SurfaceView {
    private final StateHandler stateHandler;
    private final EditorShowState showState;
    private float uiDensity = 1f;
    private boolean attached = false;
    private boolean renderingEnabled = false;
    private boolean renderingPaused = false;
    private int requestedFrames = 0;

    public EglEventSource(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StateHandler found;
        try {
            found = StateHandler.findInContext(context);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // outside an editor screen (a layout preview) the view works on a handler of its own
            found = new StateHandler(context);
        }
        stateHandler = found;
        showState = stateHandler.getStateModel(EditorShowState.class);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public EditorShowState getShowState() {
        return showState;
    }

    public float getUiDensity() {
        return uiDensity;
    }

    public void setUiDensity(float uiDensity) {
        this.uiDensity = uiDensity;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Frames are drawn only while rendering is enabled and not paused. */
    public boolean getCanDraw() {
        return renderingEnabled && !renderingPaused;
    }

    public void setRenderingEnabled(boolean enabled) {
        renderingEnabled = enabled;
    }

    public void pauseRendering() {
        renderingPaused = true;
    }

    public void resumeRendering() {
        renderingPaused = false;
    }

    /** The editor was paused (EditorShowState.PAUSE): no frames until resume. */
    public void pause() {
        pauseRendering();
    }

    public void resume() {
        resumeRendering();
    }

    /** The frames asked for since the view was made (the GL thread would draw them). */
    public int getRequestedFrames() {
        return requestedFrames;
    }

    public void redraw(boolean wait) {
        if (getCanDraw()) requestedFrames++;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        onAttachState(stateHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        onDetachState(stateHandler);
        attached = false;
        super.onDetachedFromWindow();
    }

    public void onAttachState(StateHandler stateHandler) {
        stateHandler.register(this);
    }

    public void onDetachState(StateHandler stateHandler) {
        stateHandler.unregister(this);
    }

    /** Sets up the GL state once the GL context exists. */
    public abstract void initGl();

    /** Builds the render chain; false when it can't be built yet. */
    public abstract boolean createRoxOperator();

    public abstract boolean getAllowBackgroundRender();
}
