package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

import ly.img.android.pesdk.utils.PooledTouchEvent;

/**
 * A layer of the editor.
 */
@SuppressWarnings("unused")
public interface Layer {
    boolean isRelativeToCrop();

    void setImageRect(Rect rect);

    /**
     * Checks if the layer responds to a click.
     *
     * @param event the click event.
     * @return True if the layer was clicked
     * @see #onActivated()
     */
    boolean doRespondOnClick(PooledTouchEvent event);

    /**
     * Called when the layer is activated.
     *
     * @see #doRespondOnClick(PooledTouchEvent)
     */
    void onActivated();

    /**
     * Called when the layer is deactivated.
     *
     * @see #onActivated()
     */
    void onDeactivated();

    /**
     * Called with a touch event for this layer.
     *
     * @param motionEvent the touch event
     */
    void onMotionEvent(PooledTouchEvent motionEvent);

    /**
     * Called when the layer is attached.
     *
     * @return True if it was successful
     */
    boolean onAttached();

    /**
     * Called when the size of the layer's view changes.
     *
     * @param width  the new width
     * @param height the new height
     */
    void onSizeChanged(int width, int height);

    /**
     * Called when the layer is detached.
     *
     * @return True if it was successful
     */
    boolean onDetached();
}
