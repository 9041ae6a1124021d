/*
 * Checks that the editor's export button hides while a tool is on top of the editor's menu, and
 * shows again once the menu is back. An editor is built on a photo Uri, and a test panel is
 * registered under "test_tool_other" beforehand. The test then pushes and exits that tool directly
 * on the UiStateMenu state model. After each change the main looper is idled for 50 ms before the
 * button's visibility is read.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor

import android.net.Uri
import android.os.Looper
import android.view.View
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.data.PanelData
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
import java.time.Duration

/** The editor's "Next" button is shown on the main menu only; it follows each tool the menu enters or leaves. */
@RunWith(RobolectricTestRunner::class)
class ExportButtonStateManagerTest {

    @Test
    fun theNextButtonShowsOnTheMainMenuOnly() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // Registers the panel config before the editor starts, so that pushToolById can find a
        // tool with this id.
        UiState.getPanelConfig(PanelData("test_tool_other", UiStateMenuTest.Panel::class.java))
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()

        val handler = editor.stateHandler
        val button = editor.findViewById<CustomExportButton>(com.quanetia.magtapp.R.id.imgly_export_button)
        val menu = handler.getStateModel(UiStateMenu::class.java)
        // Runs the main looper's due work for 50 ms. It is called once after setup and once after
        // each menu change.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        idle()

        menu.pushToolById("test_tool_other")
        idle()
        assertEquals(View.INVISIBLE, button.visibility)

        // exitTool(false) leaves the pushed tool. With the main menu on top again, the button must
        // be VISIBLE.
        menu.exitTool(false)
        idle()
        assertEquals(View.VISIBLE, button.visibility)
    }
}
