/*
 * A CanvasView that passes its preview lifecycle to showState and, on every resize, reports its
 * screen position and size.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.util.AttributeSet

class EditorPreview : CanvasView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showState.onPreviewCreated()
    }

    fun pausePreview() {
        showState.pausePreview()

    }

    fun resumePreview() {
        showState.resumePreview()
    }

    fun releasePreview() {
        showState.releasePreview()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)

        // The bounds use screen coordinates from getLocationOnScreen and are set before
        // onPreviewSizeChanged is signalled.
        showState.setPreviewBounds(location[0], location[1], w, h)
        showState.onPreviewSizeChanged()
    }
}
