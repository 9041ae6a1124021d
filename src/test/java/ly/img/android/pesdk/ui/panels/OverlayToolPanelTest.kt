/*
 * Registers a test overlay asset with blend mode MULTIPLY and intensity 0.8 and makes it the only
 * overlay item. It then opens the overlay tool from the main menu and taps the item twice, reading
 * OverlaySettings after each tap. The overlay list is its own RecyclerView, overlayList. It is
 * fetched once, and clickItem lays it out again on each tap.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.OverlayAsset
import ly.img.android.pesdk.backend.model.constant.BlendMode2
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.OverlaySettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.OverlayItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's overlay tool opens the overlay panel; a tap on an overlay puts it into the overlay
 * settings with its own blend mode and opacity, and a second tap on it steps to the next blend mode.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 4000 by 200 so holders are bound, clicks the contentHolder of the first
     * item whose id2 equals id, then drains the looper. It throws when no item carries that id.
     */
    private fun clickItem(list: RecyclerView, id: String) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 4000, 200)
        val adapter = list.adapter as ItemAdapter
        val index = (0 until adapter.itemCount).first { (adapter.getItem(it) as? AbstractIdItem)?.id2 == id }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.contentHolder).performClick()
        idle()
    }

    @Test
    fun aTappedOverlayTakesItsBlendModeAndOpacityAndASecondTapStepsTheBlendMode() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val overlay = editor.stateHandler.getStateModel(OverlaySettings::class.java)
        // The asset carries the blend mode and intensity the first tap is expected to copy into
        // OverlaySettings; its id matches the OverlayItem below.
        editor.stateHandler.getStateModel(AssetConfig::class.java).addAssets(OverlayAsset("imgly_overlay_test", R.drawable.imgly_icon_tool_overlay, BlendMode2.MULTIPLY, 0.8f))
        editor.stateHandler.getStateModel(UiConfigOverlay::class.java).setOverlayItems(arrayListOf(OverlayItem("imgly_overlay_test", R.string.imgly_tool_overlay, ImageSource.create(R.drawable.imgly_icon_tool_overlay))))
        // Set before any tap, since the test taps the same item twice back to back.
        OverlayToolPanel.debounceEnabled = false

        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_tool_overlay")
        assertTrue(menu.topToolPanel is OverlayToolPanel)
        val overlayList = menu.topToolPanel.panelView.findViewById<RecyclerView>(R.id.overlayList)
        clickItem(overlayList, "imgly_overlay_test")
        // The first tap selects the asset and takes on its MULTIPLY mode and 0.8 intensity.
        assertEquals("imgly_overlay_test", overlay.overlayAsset.id)
        assertEquals(BlendMode2.MULTIPLY, overlay.blendMode)
        assertEquals(0.8f, overlay.overlayIntensity, 0.001f)

        // A tap on the overlay that is already selected is expected to step the mode from MULTIPLY
        // to OVERLAY.
        clickItem(overlayList, "imgly_overlay_test")
        assertEquals(BlendMode2.OVERLAY, overlay.blendMode)
    }
}
