// Stand-in for img.ly's FocusLayer (PESDK GL layer, not served): the layer of FocusSettings that
// would draw the focus handles on the preview and move them by touch. The GL renderer is not here,
// so it keeps the image rect it is given, draws nothing and answers no touch; a change of the focus
// settings or of the preview only asks the preview to redraw its UI.
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.LayerBase
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent

class FocusLayer(stateHandler: StateHandler) : LayerBase(stateHandler) {
    private val imageRect = Rect()

    override fun isRelativeToCrop() = true

    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
    }

    override fun doRespondOnClick(event: PooledTouchEvent) = false

    override fun onMotionEvent(motionEvent: PooledTouchEvent) = Unit

    /** The preview moved or zoomed: the handles would be placed again. */
    fun onShowStateChanged(showState: EditorShowState) = postInvalidateUi()

    fun onModeChanged() = postInvalidateUi()

    fun onFocusGeometryChanged() = postInvalidateUi()

    fun onIntensityChanged() = postInvalidateUi()
}
