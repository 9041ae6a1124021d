/*
 * Registers a test tool panel under the id test_tool_focus, starts the editor activity and pushes
 * that tool on the UiStateMenu. It then watches the tool stack, the tool container and
 * FocusSettings. The panel lists FocusSettings as its history settings, so changes to focus are
 * what cancel reverts and accept keeps. After each push or exit the main looper is idled, so
 * queued work runs before the checks. The tool is opened twice: cancel restores focusX, and accept
 * keeps 0.2.
 */
package ly.img.android.pesdk.ui.model.state

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.panels.AbstractToolPanel
import ly.img.android.pesdk.ui.widgets.ToolContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's tool stack: a tool pushed on the menu is attached to the tool container (through its
 * manager's TOOL_STACK_CHANGED callback); leaving it with cancel reverts what it changed, with
 * accept keeps it. The container is the editor screen's own, joined to its manager when shown.
 */
@RunWith(RobolectricTestRunner::class)
class UiStateMenuTest {

    /**
     * A minimal panel: a platform list layout, 10 ms show and exit animators, and empty attach and
     * detach hooks.
     */
    open class Panel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
        /**
         * The settings this tool's history covers; FocusSettings is what the test changes while
         * the tool is open.
         */
        override fun getHistorySettings(): Array<Class<*>> = arrayOf(FocusSettings::class.java)
        override fun getLayoutResource() = android.R.layout.simple_list_item_1
        override fun createShowAnimator(toolPanel: View): Animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10)
        override fun createExitAnimator(toolPanel: View): Animator = ValueAnimator.ofFloat(1f, 0f).setDuration(10)
        override fun onAttached(context: Context, toolPanel: View) {}
        override fun onDetached() {}
    }


    @Test
    fun aPushedToolIsAttachedAndCancelRevertsWhileAcceptKeeps() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // The panel config for the test id is registered before the activity is built.
        UiState.getPanelConfig(PanelData("test_tool_focus", Panel::class.java))
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()

        val handler = editor.stateHandler
        val container = editor.findViewById<ToolContainer>(com.quanetia.magtapp.R.id.imgly_tool_container)
        val menu = handler.getStateModel(UiStateMenu::class.java)
        val focus = handler.getStateModel(FocusSettings::class.java)
        // Runs what is queued on the main looper; it is called after every push and exit.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        menu.pushToolById("test_tool_focus")
        idle()
        // The stack holds the main menu and the pushed tool, and the container holds two children.
        assertEquals(2, menu.toolStack.size)
        assertTrue(menu.topToolPanel.isAttached)
        assertEquals(2, container.childCount)

        val startX = focus.focusX
        focus.setFocus(0.2, 0.7, 45f, 0.1, 0.2)
        // Kept so the exited panel can still be checked after it leaves the stack.
        val opened = menu.topToolPanel
        // exitTool(true) cancels: the panel detaches and focusX goes back to its value from before
        // the push.
        menu.exitTool(true)
        idle()
        assertFalse(opened.isAttached)
        assertEquals(1, menu.toolStack.size)
        assertEquals(startX, focus.focusX, 0.0)

        menu.pushToolById("test_tool_focus")
        idle()
        focus.setFocus(0.2, 0.7, 45f, 0.1, 0.2)
        // exitTool(false) accepts, so the change to focusX stays.
        menu.exitTool(false)
        idle()
        assertEquals(0.2, focus.focusX, 0.0)
    }
}
