// Stand-in for img.ly's ColorPipetteLayer (PESDK GL layer, not served): the layer of
// ColorPipetteState that would draw the pipette on the preview and read the preview's pixels under
// it. The GL renderer is not here, so it keeps the image rect it is given, draws nothing, samples
// nothing and answers no touch.
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import ly.img.android.pesdk.backend.layer.base.LayerBase
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent

class ColorPipetteLayer(stateHandler: StateHandler) : LayerBase(stateHandler) {
    private val imageRect = Rect()

    override fun isRelativeToCrop() = true

    override fun setImageRect(rect: Rect) {
        imageRect.set(rect)
    }

    override fun doRespondOnClick(event: PooledTouchEvent) = false

    override fun onMotionEvent(motionEvent: PooledTouchEvent) = Unit
}
