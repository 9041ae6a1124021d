/*
 * Starts the full editor activity on a generated video, adds a text design layer and checks its
 * placement and flip. setup() takes the activity through create, start and resume. The test then
 * waits for the load, sets up the layer's GL side and idles the main looper, so queued work runs
 * before the position is read.
 */
package ly.img.android.pesdk.backend.layer

import android.net.Uri
import android.os.Looper
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.TransformSettings
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitEditorLoad
import testsupport.mp4

/**
 * A text design put on the editor's image (a 1000x600 video) gets a text-design layer that lays the text out through
 * its design, centres it on the image and flips it with the image.
 */
@RunWith(RobolectricTestRunner::class)
class TextDesignLayerTest {

    @Test
    fun aTextDesignOnTheImageIsLaidOutThroughItsDesignAndCentred() {
        val app = RuntimeEnvironment.getApplication()
        val settingsList = SettingsList()
        // The mp4 helper writes a 1000x600 video into the app's storage, and its file Uri becomes
        // the load source.
        settingsList.getSettings(LoadSettings::class.java).source = Uri.fromFile(mp4(app, "text_design.mp4", 1000, 600))
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settingsList)
        // setup() runs the activity through create, start and resume, so the editor builds its
        // state handler.
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        // The editor must finish loading before its state handler is read.
        awaitEditorLoad()
        val handler = editor.stateHandler
        // The design's font is the one the editor registered at its start (a file in the app's assets).

        val text = TextDesignLayerSettings(TextDesignBlocks())
        text.setText("we go to the sea in a small boat")
        val layers = handler.getStateModel(LayerListSettings::class.java)
        layers.addAndSelectLayer(text)
        (text.layer as TextDesignLayer).glSetup()
        // Runs every task posted to the main looper, so work queued by glSetup and the layer
        // addition is done before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The layer places the text only once its design has laid it out (a failed layout leaves it unplaced).
        assertSame(text, layers.selectedLayer)
        assertTrue(text.isPositionSet())
        // 0.5 on both axes is the centre of the image in normalized coordinates.
        assertEquals(0.5, text.positionX, 1e-3)
        assertEquals(0.5, text.positionY, 1e-3)

        // The text follows a flip of the image.
        handler.getStateModel(TransformSettings::class.java).setHorizontalFlipped(true)
        assertTrue(text.isHorizontalFlipped())
    }
}
