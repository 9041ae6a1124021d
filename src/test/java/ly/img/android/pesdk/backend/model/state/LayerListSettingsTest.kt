/*
 * Checks how LayerListSettings orders, selects and removes layers, using a test settings class
 * whose layer records its own activation. layerList builds a fresh StateHandler, registers a
 * listener that appends every event name to the shared events list, and returns the handler's
 * LayerListSettings. A selection is seen through the layers' callbacks: the new layer's
 * onActivated sets its flag, and the previous one's onDeactivated clears it. The order checks
 * compare the whole list, which always begins with the editor's fixed layers.
 */
package ly.img.android.pesdk.backend.model.state

import android.graphics.Rect
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.layer.base.Layer
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.PooledTouchEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayerListSettingsTest {

    /** A layer settings whose layer notes when it is activated. */
    class NotedLayerSettings : AbsLayerSettings() {
        /**
         * Only the layer's callbacks set this, so it shows whether the list activated or
         * deactivated this settings' layer.
         */
        var layerActive = false
        override fun getTitle() = "noted"
        override fun isPreviewable() = true
        /**
         * The layer only reports activation; its other callbacks do nothing, and attach and detach
         * both return true.
         */
        override fun createLayer(): Layer = object : Layer {
            override fun isRelativeToCrop() = false
            override fun setImageRect(rect: Rect) {}
            override fun doRespondOnClick(event: PooledTouchEvent) = false
            override fun onActivated() { this@NotedLayerSettings.layerActive = true }
            override fun onDeactivated() { this@NotedLayerSettings.layerActive = false }
            override fun onMotionEvent(motionEvent: PooledTouchEvent) {}
            override fun onAttached() = true
            override fun onSizeChanged(width: Int, height: Int) {}
            override fun onDetached() = true
        }
    }

    /**
     * Filled by the listener of every list this test instance builds; a test clears it before
     * checking a single action.
     */
    private val events = ArrayList<String>()

    private fun layerList(): LayerListSettings {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) { events.add(event) }
        })
        return handler.getStateModel(LayerListSettings::class.java)
    }

    @Test
    fun selectingALayerDeactivatesThePreviousOneAndReselectingReopensIt() {
        val list = layerList()
        val first = NotedLayerSettings()
        val second = NotedLayerSettings()
        list.addAndSelectLayer(first)
        assertTrue(first.layerActive)
        assertTrue(first.isCurrentLayer)

        // Adding and selecting a second layer deactivates the first one's layer.
        list.addAndSelectLayer(second)
        assertFalse(first.layerActive)
        assertTrue(second.layerActive)
        assertSame(second, list.editingLayer)

        // Cleared so that only the event from reselecting the already selected layer is checked.
        events.clear()
        // Selecting the layer that is already selected emits RESELECTED_LAYER and no other event.
        list.selectLayer(second)
        assertEquals(listOf("LayerListSettings.RESELECTED_LAYER"), events)
    }

    @Test
    fun removingTheSelectedLayerDeselectsItAndBringToFrontPutsALayerOnTop() {
        val list = layerList()
        // The editor's fixed layers stand in front of every layer added later.
        val pipette = list.layers[0]
        val focus = list.layers[1]
        assertTrue(pipette is ColorPipetteState && focus is FocusSettings)
        // A copy of the fixed layers, so the order checks below don't depend on how many there
        // are.
        val fixed = list.layers.toList()
        val bottom = NotedLayerSettings()
        val top = NotedLayerSettings()
        // addLayer returns the list, so the calls chain; each new layer goes on top.
        list.addLayer(bottom).addLayer(top)
        assertTrue(list.isTopLayer(top))

        // bottom moves past top, so the list becomes fixed + [top, bottom].
        list.bringToFront(bottom)
        assertTrue(list.isTopLayer(bottom))
        assertEquals(fixed + listOf(top, bottom), list.layers)

        // Removing the selected layer clears the selection, deactivates its layer and drops it
        // from the list.
        list.selectLayer(bottom)
        list.removeLayer(bottom)
        assertNull(list.selectedLayer)
        assertFalse(bottom.layerActive)
        assertEquals(fixed + listOf(top), list.layers)
        assertTrue(events.contains("LayerListSettings.REMOVE_LAYER"))
    }
}
