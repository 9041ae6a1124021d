/*
 * Gives UI layers a private copy of the editor's view transformation and the view's area.
 * updateFromShowState copies the show state's transformation into chunk and then asks for a UI
 * redraw. Activation and deactivation also ask for a redraw, and size changes reset bounds to the
 * new view size. Touch events are ignored unless a subclass overrides onMotionEvent.
 */
package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.PooledTouchEvent;

/**
 * Basic implementation for a {@link Layer} for UI-Layers
 *
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseLayer extends LayerBase {
    protected Transformation chunk = Transformation.obtain();
    protected Rect bounds = new Rect();

    public BaseLayer(StateHandler stateHandler) {
        super(stateHandler);
        setWillDrawUi(true);
    }

    protected void updateFromShowState(EditorShowState showState) {
        // The show state hands out a pooled Transformation, so its values are copied into chunk
        // before it is recycled; chunk stays valid after the pooled instance is reused.
        final Transformation viewTransformation = showState.obtainTransformation();

        chunk.set(viewTransformation);

        viewTransformation.recycle();

        postInvalidateUi();
    }

    public void invalidateLayer() {
        postInvalidateUi();
    }

    @Override
    public void onActivated() {
        super.onActivated();
        invalidateLayer();
    }

    @Override
    public void onDeactivated() {
        super.onDeactivated();
        invalidateLayer();
    }

    @Override
    public void onSizeChanged(int viewWidth, int viewHeight) {
        super.onSizeChanged(viewWidth, viewHeight);
        // The origin is always 0,0, so bounds covers the whole view in its own coordinates, for
        // example 0,0,1080,1920 for a 1080 by 1920 view.
        bounds.set(0, 0, viewWidth, viewHeight);
    }

    /**
     * Empty body: a subclass must override this to react to touches.
     */
    @Override
    public void onMotionEvent(PooledTouchEvent motionEvent) {

    }
}
