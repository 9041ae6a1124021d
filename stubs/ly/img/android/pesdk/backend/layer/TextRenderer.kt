// Stand-in for img.ly's text layer (ly.img.android.pesdk.backend.layer.TextRenderer, PESDK text
// module's GL layer, not served): the layer of a TextLayerSettings that would draw its text on the
// image. The GL renderer is not here, so it keeps its settings and the image rect it is given, draws
// nothing and answers no touch; a move or zoom of the preview (WorldTransformNotifyLayer) only asks
// the preview to redraw its UI. Its switch inputFilterDisabled turns the text tool's length cap off
// (on here).
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.LayerBase
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent

class TextRenderer(stateHandler: StateHandler, val settings: TextLayerSettings) : LayerBase(stateHandler) {
    private val imageRect = Rect()

    override fun isRelativeToCrop() = true

    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
    }

    override fun doRespondOnClick(event: PooledTouchEvent) = false

    override fun onMotionEvent(motionEvent: PooledTouchEvent) = Unit

    fun onWorldTransformationChanged(showState: EditorShowState) = postInvalidateUi()

    companion object {
        @JvmField
        var inputFilterDisabled = false
    }
}
