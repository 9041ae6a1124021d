/*
 * Checks loading and saving a source. A real PNG loads as an image and is saved as PNG into a new
 * temp file whose name starts with imgly_. A text file loads as broken and sends ready, broken and
 * unsupported events.
 */
package ly.img.android.pesdk.backend.model.state

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.constant.OutputFormat
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditorSaveStateTest {

    @Test
    fun aPngSourceIsSavedAsPngIntoANewTempFile() {
        val app = RuntimeEnvironment.getApplication()
        val handler = StateHandler(app, EditorProduct.PESDK)
        val image = File(app.cacheDir, "save_source.png")
        // Writes a real 8x8 PNG so loadSource can detect an image.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        handler.getStateModel(LoadSettings::class.java).source = Uri.fromFile(image)
        val loadState = handler.getStateModel(LoadState::class.java)
        // loadSource sets sourceType, which the save step then uses.
        loadState.loadSource()
        assertEquals(LoadState.SourceType.IMAGE, loadState.sourceType)

        val saveState = handler.getStateModel(EditorSaveState::class.java)
        var saved = false
        // A bare Activity serves as the context, and the callback has run by the time saveOutput
        // returns.
        saveState.saveOutput(Robolectric.buildActivity(Activity::class.java).get()) { saved = true }

        assertTrue(saved)
        // The output format follows the PNG source.
        assertEquals(OutputFormat.IMAGE_PNG, saveState.outputFormat)
        val output = File(saveState.outputUri!!.path!!)
        assertTrue(output.name.startsWith("imgly_") && output.name.endsWith(".png") && output.exists())
    }

    @Test
    fun aSourceThatIsNeitherImageNorVideoIsBroken() {
        val app = RuntimeEnvironment.getApplication()
        val handler = StateHandler(app, EditorProduct.PESDK)
        val events = ArrayList<String>()
        handler.registerListener(object : StateChangeListener {
            override fun onStateChangeEvent(event: String) {
                events.add(event)
            }
        })
        val text = File(app.cacheDir, "not_media.txt").apply { writeText("no image here") }
        handler.getStateModel(LoadSettings::class.java).source = Uri.fromFile(text)
        val loadState = handler.getStateModel(LoadState::class.java)

        loadState.loadSource()

        assertEquals(LoadState.SourceType.BROKEN, loadState.sourceType)
        // containsAll lets other events arrive as well, but all three must be among them.
        assertTrue(events.containsAll(listOf("LoadState.IS_READY", "LoadState.SOURCE_IS_BROKEN", "LoadState.SOURCE_IS_UNSUPPORTED")))
    }
}
