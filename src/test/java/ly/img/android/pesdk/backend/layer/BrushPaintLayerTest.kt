/*
 * Checks that the brush settings sit in the layer list and that their layer turns touches into a
 * painting only while the brush is active. The touch helper builds a single-pointer MotionEvent at
 * time zero and wraps it in a PooledTouchEvent, the type that layers receive. A down, move and up
 * gesture over a 200x100 image rect must yield one chunk whose points are stored as fractions of
 * that rect.
 */
package ly.img.android.pesdk.backend.layer

import android.graphics.Rect
import android.view.MotionEvent
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrushPaintLayerTest {

    private fun touch(action: Int, x: Float, y: Float) =
        PooledTouchEvent.obtain(MotionEvent.obtain(0L, 0L, action, x, y, 0))

    @Test
    fun theBrushLayerJoinsTheLayerListAndPaintsOnlyWhileTheBrushIsActive() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val list = handler.getStateModel(LayerListSettings::class.java)
        val brush = handler.getStateModel(BrushSettings::class.java)
        assertTrue(list.layers.contains(brush))
        val layer = brush.getLayer()
        assertEquals("BrushPaintLayer", layer.javaClass.simpleName)
        // Touch points are divided by this rect's 200 px width and 100 px height.
        layer.setImageRect(Rect(0, 0, 200, 100))

        // Not the active tool: the touch is left to other layers.
        layer.onMotionEvent(touch(MotionEvent.ACTION_DOWN, 50f, 50f))
        // The inactive brush leaves painting untouched, so there is no chunk yet.
        assertEquals(0, brush.painting.chunks.size)

        brush.setActive(true)
        // Trace: (50, 25) gives 50/200 = 0.25 and 25/100 = 0.25. (100, 50) gives 0.5, 0.5, and
        // (150, 75) gives 0.75, 0.75. One down-to-up gesture makes a single chunk.
        layer.onMotionEvent(touch(MotionEvent.ACTION_DOWN, 50f, 25f))
        layer.onMotionEvent(touch(MotionEvent.ACTION_MOVE, 100f, 50f))
        layer.onMotionEvent(touch(MotionEvent.ACTION_UP, 150f, 75f))

        assertEquals(1, brush.painting.chunks.size)
        val chunk = brush.painting.chunks[0]
        // Points are kept relative to the image rect.
        assertArrayEquals(floatArrayOf(0.25f, 0.25f, 0.5f, 0.5f, 0.75f, 0.75f), chunk.points.toArray(), 1e-6f)
        assertEquals(BrushSettings.DEFAULT_BRUSH_COLOR, chunk.brush.type)
        // Once the painting holds a chunk, the settings report that they need to be stored.
        assertTrue(brush.requiresStorage())
    }
}
