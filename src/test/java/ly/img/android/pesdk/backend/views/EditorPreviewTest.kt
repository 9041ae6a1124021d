/*
 * Puts an EditorPreview on a 200 x 100 PNG loaded through LoadState and drives it with synthetic
 * touch events to check fitting and pinch zoom on EditorShowState. The preview gets its handler
 * from the EditorContext it is built with, and laying it out at 1000 x 800 sets the stage and fits
 * the image to it. pinch builds a two-finger MotionEvent centred on (500, 400). pinchGesture sends
 * a complete down, second-finger down, move, second-finger up and up sequence. Scale 1 is the fit,
 * and doubling the finger span doubles the scale.
 */
package ly.img.android.pesdk.backend.views

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import java.io.File
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.LoadState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditorPreviewTest {

    /** The editor screen's context: it hands out the screen's StateHandler. */
    class EditorContext(base: Context, private val handler: StateHandler) : ContextWrapper(base) {
        /**
         * preview.stateHandler is checked to be the very handler returned here.
         */
        fun getStateHandler() = handler
    }

    /**
     * One down time for every event, since all events of a gesture carry the time its first finger
     * went down.
     */
    private val downTime = SystemClock.uptimeMillis()

    private fun pinch(action: Int, halfSpan: Float): MotionEvent {
        // Two finger pointers with ids 0 and 1.
        val props = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // The fingers sit at 500 - halfSpan and 500 + halfSpan on y = 400, so the span is twice
        // halfSpan and the centre never moves.
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = 500f - halfSpan; y = 400f },
            MotionEvent.PointerCoords().apply { x = 500f + halfSpan; y = 400f })
        // Two pointers, with no meta or button state and a precision of 1 on both axes.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    private fun oneFinger(action: Int): MotionEvent =
        MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 490f, 400f, 0)

    private fun pinchGesture(preview: EditorPreview, fromHalfSpan: Float, toHalfSpan: Float) {
        preview.onTouchEvent(oneFinger(MotionEvent.ACTION_DOWN))
        // The second finger goes down, with pointer index 1 shifted into the action's
        // pointer-index bits.
        preview.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), fromHalfSpan))
        preview.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, toHalfSpan))
        preview.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), toHalfSpan))
        preview.onTouchEvent(oneFinger(MotionEvent.ACTION_UP))
    }

    @Test
    fun thePreviewFitsTheImageAndAPinchZoomsItWithinFitAndTheZoomLimit() {
        val app = RuntimeEnvironment.getApplication()
        val handler = StateHandler(app, EditorProduct.PESDK)
        val image = File(app.cacheDir, "preview_source.png")
        // A real PNG file in the cache directory, so the loaded URI points at actual image data.
        image.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        handler.getStateModel(LoadSettings::class.java).source = Uri.fromFile(image)
        // The source is loaded before the preview is made.
        handler.getStateModel(LoadState::class.java).loadSource()
        val showState = handler.getStateModel(EditorShowState::class.java)

        val preview = EditorPreview(EditorContext(app, handler), null)
        // Worked: 200 x 100 scaled by 5 is 1000 x 500, which fits within the 800 height, so the
        // width limits the fit.
        preview.layout(0, 0, 1000, 800)

        // the 200 x 100 image fills the 1000 wide stage: five stage pixels per image pixel
        assertSame(handler, preview.stateHandler)
        assertEquals(1000, showState.stageRect.width())
        assertEquals(1f, showState.scale, 0.001f)
        assertEquals(1000f, showState.getImageRect(showState.obtainTransformation(), ly.img.android.pesdk.backend.model.chunk.MultiRect.obtain()).width(), 0.5f)

        // A span of 200 widening to 400 doubles the scale from 1 to 2.
        pinchGesture(preview, 100f, 200f)
        assertEquals(2f, showState.scale, 0.001f)

        // a pinch in below the fit stops at the fit
        pinchGesture(preview, 200f, 50f)
        // A span of 400 narrowing to 100 would give 2 * 0.25 = 0.5, but the scale stays at 1.
        assertEquals(1f, showState.scale, 0.001f)
    }
}
