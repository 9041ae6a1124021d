/*
 * Checks MultiRect's geometry and pooling. Fit and fill place a 2:1 source in a square, and a
 * dragged crop handle respects the minimum size while keeping the opposite corner. refresh leaves
 * the rect unchanged. A recycled rect is handed out again reset, while a permanent rect is never
 * pooled.
 */
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.RectF
import ly.img.android.pesdk.backend.model.constant.CropHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiRectTest {

    @Test
    fun fitIntoCentersTheSourceAspectInsideTheRatioBox() {
        // 400x200 is 2:1, so fitting it into 100x100 gives 100x50, centred vertically from 25 to
        // 75.
        val fitted = MultiRect.obtainFitted(400.0, 200.0, 100.0, 100.0)
        assertEquals(RectF(0f, 25f, 100f, 75f), RectF(fitted))
        // The false flag gives fill: a height of 100 and a width of 200, centred horizontally from
        // -50 to 150.
        val filled = MultiRect.fitOrFill(MultiRect.obtain(), 400.0, 200.0, 100.0, 100.0, false)
        assertEquals(RectF(-50f, 0f, 150f, 100f), RectF(filled))
    }

    @Test
    fun draggingACropHandleKeepsTheMinimumSizeAndTheOppositeCorner() {
        val crop = MultiRect.obtainFromFloats(0f, 0f, 100f, 100f)
        crop.setBoundsFromRectF(RectF(0f, 0f, 100f, 100f))
        crop.setMinimumSize(20f)

        // Dragging to (95, 95) would leave 5x5. The 20 px minimum holds it at 20x20 with right and
        // bottom still at 100.
        crop.setEdgePoint(CropHandle.TOP_LEFT, 95f, 95f)

        assertEquals(20f, crop.getWidth(), 0.001f)
        assertEquals(20f, crop.getHeight(), 0.001f)
        assertEquals(100f, crop.getRight(), 0.001f)
        assertEquals(100f, crop.getBottom(), 0.001f)
    }

    @Test
    fun refreshKeepsTheRectAsItIs() {
        val rect = MultiRect.obtainFromFloats(0f, 10f, 100f, 60f)
        rect.refresh()
        assertEquals(RectF(0f, 10f, 100f, 60f), RectF(rect))
    }

    @Test
    fun recycledRectIsHandedOutAgainResetAndAPermanentOneIsNot() {
        val rect = MultiRect.obtainFromFloats(1f, 2f, 3f, 4f)
        rect.setAspectRatio(2.0)
        // recycle2 returns the rect to the pool. The next obtain hands out the same object, with
        // its aspect ratio cleared and its width back to 0.
        rect.recycle2()
        val again = MultiRect.obtain()
        assertSame(rect, again)
        assertEquals(false, again.hasAspectRatio())
        assertEquals(0f, again.getWidth(), 0f)

        val permanent = MultiRect.obtainPermanent()
        // A permanent rect is not returned to the pool, so obtain gives a different instance.
        permanent.recycle2()
        assertNotSame(permanent, MultiRect.obtain())
    }
}
