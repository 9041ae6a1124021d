/*
 * Checks the colour pipette's sampling and smoothing. The centre pixel of a sample becomes the
 * opaque target colour, and the current colour moves a tenth of the way toward it, with a COLOR
 * event and then a SMOOTH_COLOR event. snapToTarget jumps straight to the target, and a negative x
 * position reads back as 0 with no position set.
 */
package ly.img.android.pesdk.backend.model.state

import android.graphics.Color
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorPipetteStateTest {

    @Test
    fun aSampleMovesTheColorATenthOfTheWayToTheOpaqueCenterPixelAndSnapFinishesIt() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val events = ArrayList<String>()
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) { events.add(event) }
        })
        val pipette = handler.getStateModel(ColorPipetteState::class.java)

        // The center pixel of a 3 x 3 sample is the one taken.
        pipette.updateSample(IntArray(9) { if (it == 4) 0x00FF0000 else Color.BLUE }, 3, 3)
        pipette.applySample()
        assertEquals(Color.RED, pipette.targetColor)
        // Starting from transparent black, a tenth of 255 is 25.5, which rounds to 26 for both
        // alpha and red.
        assertEquals(Color.argb(26, 26, 0, 0), pipette.currentColor)
        assertEquals(listOf("ColorPipetteState.COLOR", "ColorPipetteState.SMOOTH_COLOR"), events)

        pipette.snapToTarget()
        assertEquals(Color.RED, pipette.currentColor)

        // A negative x reads back as 0, and hasPosition stays false.
        pipette.setPosition(-5f, 10f)
        assertEquals(0f, pipette.positionX, 0f)
        assertFalse(pipette.hasPosition())
    }
}
