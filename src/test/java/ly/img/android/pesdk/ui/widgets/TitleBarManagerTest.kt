/*
 * Opens the editor activity on a photo URI after registering a panel class and a title under one
 * tool id. It then pushes that tool and leaves it, reading the title bar text after each step.
 */
package ly.img.android.pesdk.ui.widgets

import android.net.Uri
import android.os.Looper
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData
import ly.img.android.pesdk.ui.model.state.UiState
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.model.state.UiStateMenuTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's title bar shows the title of the tool on top of the menu, none back on the ground. */
@RunWith(RobolectricTestRunner::class)
class TitleBarManagerTest {

    @Test
    fun theTitleBarFollowsTheToolOnTop() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // Both configs use the same id: the panel class from UiStateMenuTest and a title string
        // resource. They are given before the editor is built, and pushing that id later opens the
        // panel with that title.
        UiState.getPanelConfig(PanelData("test_tool_titled", UiStateMenuTest.Panel::class.java))
        UiState.getTitleConfig(TitleData("test_tool_titled", R.string.pesdk_focus_button_radial))
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()

        val handler = editor.stateHandler
        // The bar is found in the editor's own layout by its view id.
        val bar = editor.findViewById<ImgLyTitleBar>(R.id.imgly_title_bar)
        val menu = handler.getStateModel(UiStateMenu::class.java)

        // Pushing the tool and idling the main looper puts the tool's title into the bar.
        menu.pushToolById("test_tool_titled")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.pesdk_focus_button_radial), bar.text.toString())

        // exitTool(true) returns to the ground menu, which has no title, so the bar ends with
        // empty text.
        menu.exitTool(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", bar.text.toString())
    }
}
