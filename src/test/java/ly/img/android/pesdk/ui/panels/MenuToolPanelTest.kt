/*
 * Starts the editor and checks that MenuToolPanel is the top panel. It then clicks the focus
 * tool's item and drives the focus panel's option list and slider, reading the results from
 * FocusSettings. UiStateMenu is the shared handle throughout: topToolPanel tells which panel is
 * showing, and exitTool closes it, after which the menu is expected on top again.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.FocusSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.widgets.SeekSlider
import ly.img.android.pesdk.ui.widgets.ToolContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor's main menu lists the tools; a click on the focus tool opens its panel in the tool
 * container, where a click on a focus mode and a slide change the focus settings, and cancelling the
 * tool takes them back.
 */
@RunWith(RobolectricTestRunner::class)
class MenuToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 4000 by 200 so holders are bound, clicks the contentHolder of the first
     * item the predicate accepts, and drains the looper. first throws when nothing matches.
     */
    private fun clickItem(list: RecyclerView, id: (Any) -> Boolean) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ly.img.android.pesdk.ui.adapter.ItemAdapter
        val index = (0 until adapter.itemCount).first { id(adapter.getItem(it)) }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    @Test
    fun aToolItemClickOpensItsPanelWhoseOptionsChangeTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val focus = editor.stateHandler.getStateModel(FocusSettings::class.java)
        val container = editor.findViewById<ToolContainer>(R.id.imgly_tool_container)
        assertTrue(menu.topToolPanel is MenuToolPanel)

        val tools = menu.topToolPanel.panelView.findViewById<RecyclerView>(R.id.optionList)
        // The menu item with id2 imgly_tool_focus is expected to make FocusToolPanel the top
        // panel.
        clickItem(tools) { (it as? AbstractIdItem)?.id2 == "imgly_tool_focus" }
        assertTrue(menu.topToolPanel is FocusToolPanel)
        // Two children are expected in the tool container once the focus panel opens over the
        // menu.
        assertEquals(2, container.childCount)

        val panelView = menu.topToolPanel.panelView
        // Matches by equality with FocusOption(1), which the next line expects to set RADIAL mode.
        clickItem(panelView.findViewById(R.id.optionList)) { it == ly.img.android.pesdk.ui.panels.item.FocusOption(1) }
        assertEquals(FocusSettings.FocusMode.RADIAL, focus.focusMode)
        val slider = panelView.findViewById<SeekSlider>(R.id.seekBar)
        // A 1000 px slider makes x = 800 a fraction of 0.8. That intensity is expected right after
        // the down event, with no up event and no looper drain.
        slider.layout(0, 0, 1000, 48)
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 800f, 10f, 0))
        assertEquals(0.8f, focus.intensity, 0.01f)

        // Cancelling the tool is expected to restore NO_FOCUS and an intensity of 0.5, and to
        // leave the menu as the top panel.
        menu.exitTool(true)
        idle()
        assertEquals(FocusSettings.FocusMode.NO_FOCUS, focus.focusMode)
        assertEquals(0.5f, focus.intensity, 0.01f)
        assertTrue(menu.topToolPanel is MenuToolPanel)
    }
}
