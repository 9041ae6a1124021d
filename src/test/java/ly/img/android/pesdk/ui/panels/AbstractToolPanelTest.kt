/*
 * Exercises AbstractToolPanel through FocusPanel, a minimal subclass, inside a real CustomEditor
 * activity that Robolectric builds. openEditor supplies the activity and its StateHandler. open
 * creates the panel from PanelData, attaches it to a FrameLayout added to the activity, and drains
 * the main looper. The tests then call detach and check the views and FocusSettings. Every attach
 * or detach is followed by a looper drain, because the assertions only hold once the posted work
 * has run.
 */
package ly.img.android.pesdk.ui.panels

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.data.PanelData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A tool panel opened in the editor: it inflates its layout, is set up and shown; cancelling it
 * reverts the settings it edits to where the session started, accepting keeps them.
 */
@RunWith(RobolectricTestRunner::class)
class AbstractToolPanelTest {

    /**
     * Smallest concrete panel: it edits FocusSettings only, inflates a platform layout and uses 10
     * ms animators for show and exit. onAttached keeps the attached view so the test can compare
     * it with panelView.
     */
    class FocusPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler) {
        var attachedView: View? = null
        /**
         * Names FocusSettings as this panel's history settings, which is the state the first test
         * expects a cancel to roll back.
         */
        override fun getHistorySettings(): Array<Class<*>> = arrayOf(FocusSettings::class.java)
        /**
         * A platform layout with a single view, which is why the ToolLayout is expected to hold
         * exactly one child.
         */
        override fun getLayoutResource() = android.R.layout.simple_list_item_1
        override fun createShowAnimator(toolPanel: View): Animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10)
        override fun createExitAnimator(toolPanel: View): Animator = ValueAnimator.ofFloat(1f, 0f).setDuration(10)
        override fun onAttached(context: Context, toolPanel: View) { attachedView = toolPanel }
        override fun onDetached() {}
    }

    private fun openEditor(): CustomEditor {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        // The source is set before the SettingsList is put into the intent, since that extra is
        // the only way settings reach the activity.
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        // setup() takes the activity through create, start and resume, so its StateHandler exists
        // when this returns.
        return Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
    }

    private fun open(editor: CustomEditor, parent: FrameLayout): FocusPanel {
        // createPanel builds the panel class named in PanelData with the editor's StateHandler, so
        // the panel and the test share one FocusSettings model.
        val panel = PanelData("focus", FocusPanel::class.java).createPanel(editor.stateHandler) as FocusPanel
        panel.attach(parent)
        // Drains the tasks posted by attach before the caller checks isReady and the views.
        shadowOf(Looper.getMainLooper()).idle()
        return panel
    }

    @Test
    fun anOpenedPanelIsShownAndCancelRevertsWhileAcceptKeeps() {
        val editor = openEditor()
        val parent = FrameLayout(editor)
        editor.addContentView(parent, android.view.ViewGroup.LayoutParams(-1, -1))
        val focus = editor.stateHandler.getStateModel(FocusSettings::class.java)

        val panel = open(editor, parent)
        assertTrue(panel.isReady)
        assertSame(panel.panelView, panel.attachedView)
        assertEquals(View.VISIBLE, panel.panelView.visibility)
        assertEquals(1, (panel.panelView as AbstractToolPanel.ToolLayout).childCount)

        // Keeps the starting focusX to compare against after the cancel.
        val startX = focus.focusX
        focus.setFocus(0.2, 0.7, 45f, 0.1, 0.2)
        // true cancels: the panel must leave the parent, and focusX must be back at startX despite
        // the setFocus above.
        panel.detach(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(panel.isAttached)
        assertEquals(0, parent.childCount)
        assertEquals(startX, focus.focusX, 0.0)

        // A fresh panel on the same editor; detach(false) accepts, so the 0.2 written by setFocus
        // stays.
        val again = open(editor, parent)
        focus.setFocus(0.2, 0.7, 45f, 0.1, 0.2)
        again.detach(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.2, focus.focusX, 0.0)
    }

    @Test
    fun aPanelOpenedAgainWhileItsCloseAnimationRunsIsShown() {
        val editor = openEditor()
        val parent = FrameLayout(editor)
        editor.addContentView(parent, android.view.ViewGroup.LayoutParams(-1, -1))

        val panel = open(editor, parent)
        // Accept and re-attach back to back, with no looper drain between, so the exit animation
        // is still pending when attach runs.
        panel.detach(false)
        panel.attach(parent)
        // idleFor advances the clock by a second, well past both 10 ms animators. The panel must
        // end ready, visible and the parent's only child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(panel.isReady)
        assertEquals(1, parent.childCount)
        assertEquals(View.VISIBLE, panel.panelView.visibility)
    }
}
