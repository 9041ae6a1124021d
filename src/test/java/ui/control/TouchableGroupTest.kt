/*
 * Measures, under Robolectric, how far a touchable 400 by 200 CornerFrame reports a point to be.
 * Each probe point is set as the destination of a vector from obtainVectorPos, distanceTo reads
 * that vector, and the vector is then recycled.
 */
package ui.control

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TouchableGroupTest {

    // A touchable frame is as near to a point as its nearest part: its bottom-right corner is
    // nearer than its middle.
    @Test
    fun aTouchableFrameIsNearestAtItsCorners() {
        val frame = CornerFrame().apply {
            touchable = true
            setSize(400f, 200f)
        }
        val bounds = frame.bounds
        fun distanceAt(x: Float, y: Float) = frame.obtainVectorPos().run {
            setDestinationPosition(x, y)
            frame.distanceTo(this).also { recycle() }
        }

        val corner = distanceAt(bounds.right, bounds.bottom)
        val middle = distanceAt(bounds.centerX(), bounds.centerY())
        // The message shows both distances if the corner is not the nearer one.
        assertTrue("corner $corner, middle $middle", corner < middle)
    }
}
