/*
 * Starts the full editor activity on a video file and drives it, first through the handler's
 * UiStateMenu and then through the export button. After each action the main looper is idled, so
 * queued work runs before the checks. Accepting inside the filter tool leaves a MenuToolPanel on
 * top while the activity stays open. Pressing export then ends the activity with RESULT_OK and the
 * source URI under EditorActivity.RESULT_URI.
 */
package ly.img.android.pesdk.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.MenuToolPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.mp4

/**
 * The editor screen answers the menu's events: accept in a tool goes back to the main menu, and the
 * export button hands the edit back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class EditorEventHandlerTest {

    @Test
    fun acceptInAToolReturnsToTheMenuAndExportHandsTheEditBack() {
        val app = RuntimeEnvironment.getApplication()
        // A video file (an MP4's "ftyp" head) for this video editor: on a source it can't take, it
        // closes as soon as its preview has loaded it.
        val source = Uri.fromFile(mp4(app, "handler_clip.mp4"))
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = source
        // The settings list carrying the source goes into the intent under
        // ImgLyIntent.SETTINGS_LIST.
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // setup takes the activity through create, start and resume, so its views and state
        // handler exist when they are read.
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)

        // The filter tool is pushed by its id and then accepted.
        menu.pushToolById("imgly_tool_filter")
        menu.onAcceptClicked()
        // Runs what is queued on the main looper before the top panel is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menu.topToolPanel is MenuToolPanel)
        assertFalse(editor.isFinishing)

        editor.findViewById<android.view.View>(R.id.imgly_export_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The result carries the same URI the editor was loaded with.
        assertEquals(source, shadowOf(editor).resultIntent.getParcelableExtra<Uri>(EditorActivity.RESULT_URI))
    }
}
