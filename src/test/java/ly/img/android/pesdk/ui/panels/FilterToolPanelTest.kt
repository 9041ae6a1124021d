/*
 * Registers a test duotone filter in AssetConfig and makes it the only item of UiConfigFilter,
 * then opens the filter tool from the main menu and taps that item. Both registrations happen
 * after the editor starts but before the tool opens. They use the same id, so the tapped item
 * resolves to the registered asset. The test ends by cancelling the tool through UiStateMenu.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.filter.DuotoneFilterAsset
import ly.img.android.pesdk.backend.filter.FilterAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.FilterSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's filter tool opens the filter panel; a tap on a filter of the list puts it into the
 * filter settings, and cancelling the tool takes it back.
 */
@RunWith(RobolectricTestRunner::class)
class FilterToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 4000 by 200 so holders exist, clicks the contentHolder of the first
     * item whose id2 equals id, and drains the looper. It throws if no item has that id or if the
     * item got no holder.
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
    fun aTappedFilterIsPutIntoTheSettingsUntilTheToolIsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val menu = editor.stateHandler.getStateModel(UiStateMenu::class.java)
        val filter = editor.stateHandler.getStateModel(FilterSettings::class.java)
        // The asset id must equal the FilterItem id below, because the tap is checked against this
        // id in FilterSettings.
        editor.stateHandler.getStateModel(AssetConfig::class.java).addAssets(DuotoneFilterAsset("imgly_filter_test", 0xFF000000.toInt(), 0xFFFFFFFF.toInt()))
        // Replaces the filter list with this one item, so the panel's list holds the test filter.
        editor.stateHandler.getStateModel(UiConfigFilter::class.java).setFilterItems(arrayListOf<AbstractIdItem>(FilterItem("imgly_filter_test", R.string.imgly_tool_filter)))

        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_tool_filter")
        assertTrue(menu.topToolPanel is FilterToolPanel)
        // The same optionList id is looked up again, now on the filter panel's view rather than
        // the menu's.
        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_filter_test")
        assertEquals("imgly_filter_test", filter.getFilterAsset().id)

        // true cancels the tool, which is expected to roll the filter back to FilterAsset.NONE.
        menu.exitTool(true)
        idle()
        assertEquals(FilterAsset.NONE, filter.getFilterAsset())
    }
}
