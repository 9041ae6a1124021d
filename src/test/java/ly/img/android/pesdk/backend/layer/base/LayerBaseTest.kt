/*
 * Checks how BaseLayer handles attach and detach against the EditorShowState UI element list. A
 * minimal subclass fills in only the abstract members, so only the inherited behaviour is under
 * test. Attach and detach each report true only on the first call of a pair.
 */
package ly.img.android.pesdk.backend.layer.base

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayerBaseTest {

    /**
     * Not relative to the crop, it ignores image rect updates and declines every click, leaving
     * nothing but BaseLayer's own logic to test.
     */
    private class UiLayer(handler: StateHandler) : BaseLayer(handler) {
        override fun isRelativeToCrop() = false
        override fun setImageRect(rect: android.graphics.Rect) = Unit
        override fun doRespondOnClick(event: ly.img.android.pesdk.utils.PooledTouchEvent) = false
    }

    @Test
    fun layerRegistersItsUiWithTheShowStateOncePerAttachAndLeavesOnDetach() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val showState = handler.getStateModel(EditorShowState::class.java)
        val layer = UiLayer(handler)

        // The first attach returns true and registers the layer. The second returns false and adds
        // nothing, so the list holds one entry.
        assertTrue(layer.onAttached())
        assertFalse(layer.onAttached())
        assertEquals(listOf<Any>(layer), showState.uiElements)

        // Detach mirrors attach: the first call removes the layer and returns true, and the repeat
        // returns false.
        assertTrue(layer.onDetached())
        assertFalse(layer.onDetached())
        assertTrue(showState.uiElements.isEmpty())
    }
}
