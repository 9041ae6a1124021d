/*
 * Opens the adjustment tool from the editor's main menu through its option list. It then drives
 * the panel's option list and SeekSlider with synthetic clicks and touches and reads the results
 * from ColorAdjustmentSettings. clickItem and slideTo each end with idle(), so every later lookup
 * sees the state left by the step before.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.AdjustOption
import ly.img.android.pesdk.ui.widgets.SeekSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's adjustment tool opens the adjustment panel; picking brightness and sliding changes the
 * colour adjustment (negative slides count half), and the reset option takes every value back.
 */
@RunWith(RobolectricTestRunner::class)
class AdjustmentToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at a fixed 4000 by 200 so the RecyclerView binds holders for its items,
     * picks the first adapter item that match accepts, and clicks its contentHolder view. first
     * throws if no item matches, and the !! fails if the matched item got no holder in that
     * layout.
     */
    private fun clickItem(list: RecyclerView, match: (Any) -> Boolean) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ItemAdapter
        val index = (0 until adapter.itemCount).first { match(adapter.getItem(it)) }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    /**
     * Gives the slider a 1000 px width so that a touch x maps to a fixed fraction, then sends a
     * down and an up at that x.
     */
    private fun slideTo(slider: SeekSlider, x: Float) {
        slider.layout(0, 0, 1000, 48)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
        idle()
    }

    @Test
    fun theSliderChangesThePickedAdjustmentAndResetTakesItBack() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val colors = editor.stateHandler.getStateModel(ColorAdjustmentSettings::class.java)

        // The main menu is the top panel after start; clicking its adjustment item is expected to
        // make AdjustmentToolPanel the top panel.
        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList)) { (it as? AbstractIdItem)?.id2 == "imgly_tool_adjustment" }
        assertTrue(menu.topToolPanel is AdjustmentToolPanel)
        val panelView = menu.topToolPanel.panelView
        val slider = panelView.findViewById<SeekSlider>(R.id.seekBar)

        // Picks the option with id 3, the one whose slides the next assertions read back as
        // brightness.
        clickItem(panelView.findViewById(R.id.optionList)) { (it as? AdjustOption)?.id == 3 }
        // A touch at 800 of 1000 px is expected to give brightness 1.6, and one at 200 to give
        // 0.7, each within 0.01.
        slideTo(slider, 800f)
        assertEquals(1.6f, colors.brightness, 0.01f)
        slideTo(slider, 200f)
        assertEquals(0.7f, colors.brightness, 0.01f)

        // Picking the option with id 14 is expected to put brightness back to 0.
        clickItem(panelView.findViewById(R.id.optionList)) { (it as? AdjustOption)?.id == 14 }
        assertEquals(0f, colors.brightness, 0.0001f)
    }
}
