/*
 * Drives FocusSettings through its own StateHandler and checks both the values setFocus stores and
 * the events it emits. A listener records each event name in order, so one setFocus call is shown
 * to emit POSITION and then GRADIENT_RADIUS. The radius checks show bounds at both ends and a gap
 * kept between the inner and outer radius.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FocusSettingsTest {

    @Test
    fun setFocusReportsPositionAndRadiusAndTheRadiiAreKeptInTheirBounds() {
        // Each test builds its own handler, so no state or listener carries over between tests.
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val events = ArrayList<String>()
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) { events.add(event) }
        })
        val focus = handler.getStateModel(FocusSettings::class.java)

        // Inner 0.005 is raised to the 0.01 floor, and outer 0.006 is raised to 0.01 + 0.5 / 20 =
        // 0.035.
        focus.setFocus(0.2, 0.7, 45f, 0.005, 0.006)
        assertEquals(listOf("FocusSettings.POSITION", "FocusSettings.GRADIENT_RADIUS"), events)
        assertEquals(0.2, focus.focusX, 0.0)
        // The inner radius never falls below 0.01 and the outer one stays intensity / 20 beyond it.
        assertEquals(0.01, focus.innerRadius, 1e-9)
        assertEquals(0.01 + 0.5 / 20, focus.outerRadius, 1e-6)

        // Large radii are bounded from above too: 3.0 and 4.0 come back as 1.5 and 2.5, still one
        // apart.
        focus.setFocus(0.5, 0.5, 0f, 3.0, 4.0)
        assertEquals(1.5, focus.innerRadius, 0.0)
        assertEquals(2.5, focus.outerRadius, 0.0)
        assertTrue(focus.hasChanges())
    }

    @Test
    fun setFocusWithAZeroInnerRadiusKeepsTheGivenOuterRadius() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val focus = handler.getStateModel(FocusSettings::class.java)

        // With an inner radius of 0.0, the outer radius is not pushed out by the gap rule: 0.8
        // stays 0.8.
        focus.setFocus(0.5, 0.5, 0f, 0.0, 0.8)
        assertEquals(0.8, focus.outerRadius, 1e-9)
    }
}
