/*
 * Checks the photo save settings and the export progress state. Switching output to the gallery
 * sets the gallery type, the DCIM folder and a date template name, which the template resolver
 * turns into digits. Progress is started and finished once per export, and each event is sent once
 * even when the call repeats.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Environment
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.constant.ExportPolicy
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditorSaveSettingsTest {

    /**
     * Collects event names in the order they arrive.
     */
    private class Events : StateChangeListener {
        val seen = ArrayList<String>()
        override fun onStateChangeEvent(event: String) {
            seen.add(event)
        }
    }

    @Test
    fun photoExportGoesToTheGalleryWithAnImageNameTemplateThatResolvesToTheDate() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val save = handler.getStateModel(PhotoEditorSaveSettings::class.java)
        // Before any change, output goes to a temp file, export always runs and JPEG quality is
        // 80.
        assertEquals(OutputMode.TEMP, save.outputType)
        assertEquals(ExportPolicy.EXPORT_ALWAYS, save.outputMode)
        assertEquals(80, save.jpegQuality)

        // One call sets the output type, folder and name together.
        save.setOutputToGallery()

        assertEquals(OutputMode.GALLERY_URI, save.outputType)
        assertEquals(Environment.DIRECTORY_DCIM, save.outputFolder)
        assertEquals("img_<yyyy_MM_dd_HH_mm_ss>", save.outputName)
        assertNull(save.outputUri)
        // The resolver replaces the angle-bracket date pattern with digits. The regex checks only
        // the digit layout, not the current time.
        assertTrue(SaveSettings.templateResolver(save.outputName!!).matches(Regex("img_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}")))
        // Gallery output does not require the settings to be stored.
        assertFalse(save.requiresStorage())
    }

    @Test
    fun exportProgressStartsAndFinishesOnceAndReportsItsSteps() {
        val handler = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        val events = Events()
        handler.registerListener(events)
        val progress = handler.getStateModel(ProgressState::class.java)

        progress.startExport()
        // The repeated start sends no second EXPORT_START, as the event list below shows.
        progress.startExport()
        assertTrue(progress.isExporting)
        progress.updateProgress(50, 1, 4)
        // 50 percent of step 1 out of 4 steps: (1 + 0.5) / 4 = 0.375.
        assertEquals(0.375f, progress.progress, 0.0001f)
        progress.finishExport()
        // Finishing sets progress back to 0, and the repeated call sends no second EXPORT_FINISH.
        progress.finishExport()

        assertFalse(progress.isExporting)
        assertEquals(0f, progress.progress, 0f)
        assertEquals(
            listOf("ProgressState.EXPORT_START", "ProgressState.EXPORT_PROGRESS", "ProgressState.EXPORT_FINISH"),
            events.seen
        )
    }
}
