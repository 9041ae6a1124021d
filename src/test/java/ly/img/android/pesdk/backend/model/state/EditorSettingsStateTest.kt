/*
 * Tests state models reached through StateHandler. A changed adjustment sends its event and
 * PREVIEW_DIRTY once, and reset restores its defaults. HistoryState undoes and redoes saved
 * CropMaskSettings values, and an unchanged step adds no history entry. TrimSettings turn on only
 * under the VESDK product and keep their times through a Parcel.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditorSettingsStateTest {

    private class Events : StateChangeListener {
        val seen = ArrayList<String>()
        override fun onStateChangeEvent(event: String) {
            seen.add(event)
        }
    }

    /**
     * Defaults to PESDK, and the trim test passes VESDK.
     */
    private fun handler(product: EditorProduct = EditorProduct.PESDK) =
        StateHandler(RuntimeEnvironment.getApplication(), product)

    @Test
    fun changedAdjustmentSendsItsEventAndPreviewDirtyOnceAndResetRestoresDefaults() {
        val handler = handler()
        val events = Events()
        handler.registerListener(events)
        val settings = handler.getStateModel(ColorAdjustmentSettings::class.java)
        // getStateModel returns one instance per class for a given handler.
        assertSame(settings, handler.getStateModel(ColorAdjustmentSettings::class.java))

        settings.contrast = 0.4f
        // Setting the same value again sends nothing, so only the first assignment's two events
        // arrive.
        settings.contrast = 0.4f
        assertEquals(listOf("ColorAdjustmentSettings.CONTRAST", "ColorAdjustmentSettings.PREVIEW_DIRTY"), events.seen)

        settings.gamma = 2f
        // The reset puts gamma back to 1.0 and contrast back to 0.
        settings.resetToDefaults()
        assertEquals(1.0f, settings.gamma)
        assertEquals(0f, settings.contrast)
        assertTrue(settings.isAdjustmentsRequired())
    }

    @Test
    fun historyUndoAndRedoPutBackTheSavedSettingsValues() {
        val handler = handler()
        val history = handler.getStateModel(HistoryState::class.java)
        val mask = handler.getStateModel(CropMaskSettings::class.java)

        // Three snapshots on history channel 0 hold radius 0, 12 and 30.
        history.createHistory(0, CropMaskSettings::class.java)
        mask.radius = 12
        history.createHistory(0, CropMaskSettings::class.java)
        mask.radius = 30
        history.createHistory(0, CropMaskSettings::class.java)
        assertFalse(history.canRedo(0))

        // The first undo goes back to 12, and the second goes back to 0.
        history.undo(0)
        assertEquals(12, mask.radius)
        assertTrue(history.canRedo(0))
        history.undo(0)
        assertEquals(0, mask.radius)
        assertEquals(1, history.getCurrentIndex(0))
        history.redo(0)
        // Two redos return to the latest snapshot, 30.
        history.redo(0)
        assertEquals(30, mask.radius)
    }

    @Test
    fun unchangedStepIsNotAddedToTheHistory() {
        val handler = handler()
        val history = handler.getStateModel(HistoryState::class.java)
        handler.getStateModel(CropMaskSettings::class.java).radius = 5
        history.createHistory(0, CropMaskSettings::class.java)
        // Nothing changed since the last snapshot, so no entry is added, and one undo leaves
        // nothing more to undo.
        history.createHistory(0, CropMaskSettings::class.java)
        history.undo(0)
        assertFalse(history.canUndo(0))
    }

    @Test
    fun trimSettingsSurviveAParcelAndTrimIsAVideoEditorFeature() {
        val trim = handler(EditorProduct.VESDK).getStateModel(TrimSettings::class.java)
        // Times are in nanoseconds, and 1,000 to 9,000 is a trimmed range.
        trim.setStartTimeInNanoseconds(1_000L)
        trim.setEndTimeInNanoseconds(9_000L)
        assertTrue(trim.isEnabled)
        // The same settings under PESDK stay disabled.
        assertFalse(handler().getStateModel(TrimSettings::class.java).isEnabled)

        val parcel = Parcel.obtain()
        trim.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = TrimSettings.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(1_000L, copy.getStartTimeInNanoseconds())
        assertEquals(9_000L, copy.getEndTimeInNanoseconds())
        // Fresh TrimSettings report -1 as the end time.
        assertEquals(-1L, TrimSettings().getEndTimeInNanoseconds())
    }
}
