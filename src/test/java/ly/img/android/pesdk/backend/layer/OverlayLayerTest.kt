/*
 * Covers the overlay settings and their OverlayLayer. The tests check the overlay's place right
 * after FocusSettings in the layer list, its default blend mode and the clamping of intensity into
 * 0..1. They also check that the layer draws nothing without an asset and how getSampleRect scales
 * an overlay to cover a rect from its top-left corner. A listener on the StateHandler then records
 * that an intensity change reaches the layer, which asks for a new preview.
 */
package ly.img.android.pesdk.backend.layer

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.constant.BlendMode2
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OverlayLayerTest {

    @Test
    fun theOverlayStandsBehindTheFocusLayerKeepsItsIntensityInRangeAndDrawsNothingWithoutAnAsset() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val layers = handler.getStateModel(LayerListSettings::class.java).layers
        val overlay = handler.getStateModel(OverlaySettings::class.java)
        // The entry right before the overlay in the list must be FocusSettings.
        assertTrue(layers[layers.indexOf(overlay) - 1] is FocusSettings)
        assertEquals(BlendMode2.NORMAL, overlay.blendMode)

        // Intensity is clamped into 0..1: 1.7 becomes 1 and -0.2 becomes 0.
        overlay.setOverlayIntensity(1.7f)
        assertEquals(1f, overlay.overlayIntensity, 0f)
        overlay.setOverlayIntensity(-0.2f)
        assertEquals(0f, overlay.overlayIntensity, 0f)

        val layer = overlay.getLayer() as OverlayLayer
        // No overlay asset has been chosen, so the layer reports itself not drawable.
        assertFalse(layer.isDrawable)
    }

    @Test
    fun theSampleRectCoversTheContextRectFromItsTopLeftCorner() {
        val context = MultiRect.obtainFromFloats(10f, 20f, 410f, 420f)
        // A 100x50 overlay over a 400x400 rect is scaled by 8 to 800x400.
        val sample = OverlayLayer.getSampleRect(context, 100, 50)
        assertEquals(10f, sample.left, 0f)
        assertEquals(20f, sample.top, 0f)
        assertEquals(810f, sample.right, 0f)
        assertEquals(420f, sample.bottom, 0f)
    }

    @Test
    fun aChangedIntensityReachesTheAttachedOverlayLayerWhichAsksForANewPreview() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        // Fetched only so the layer list exists and the overlay's layer is attached to hear the
        // event.
        handler.getStateModel(LayerListSettings::class.java)
        val overlay = handler.getStateModel(OverlaySettings::class.java)
        val events = ArrayList<String>()
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) { events.add(event) }
        })

        overlay.setOverlayIntensity(0.3f)
        // OverlaySettingsLayer hands the event to the layer, whose render marks the preview dirty.
        assertEquals(setOf("OverlaySettings.INTENSITY", "EditorShowState.PREVIEW_DIRTY"), events.toSet())
    }
}
