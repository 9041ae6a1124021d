/*
 * Registers one image sticker asset and a sticker category holding a matching item. It then opens
 * the sticker tool from the main menu, taps the category and then the sticker in the same
 * stickerList, and inspects LayerListSettings. Both taps go to one RecyclerView. After the
 * category tap, that list shows the category's stickers, and the helper finds them because it lays
 * the list out anew on every call.
 */
package ly.img.android.pesdk.ui.panels

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.editor.CustomEditor
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.layer.ImageStickerLayer
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.SettingsList
import ly.img.android.pesdk.ui.activity.ImgLyIntent
import ly.img.android.pesdk.ui.adapter.ItemAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's sticker tool lists the sticker categories; a category shows its stickers and a tapped
 * sticker lands on the image as a new, selected sticker layer with its asset.
 */
@RunWith(RobolectricTestRunner::class)
class StickerToolPanelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 4000 by 200 so holders are bound for its current items, clicks the
     * contentHolder of the first item whose id2 equals id, and drains the looper. It throws when
     * no item has that id.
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
    fun aTappedStickerOfACategoryBecomesTheSelectedStickerLayer() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsList()
        settings.getSettings(LoadSettings::class.java).source = Uri.parse("file:///sdcard/photo.jpg")
        val intent = android.content.Intent(app, CustomEditor::class.java).putExtra(ImgLyIntent.SETTINGS_LIST, settings)
        val editor = Robolectric.buildActivity(CustomEditor::class.java, intent).setup().get()
        idle()
        val handler = editor.stateHandler
        val menu = handler.getStateModel(UiStateMenu::class.java)
        // One ImageSource serves as the asset image, the item preview and the category icon.
        val image = ImageSource.create(R.drawable.imgly_icon_tool_sticker)
        // The asset and the ImageStickerItem share the id, so the tapped item resolves to this
        // asset.
        handler.getStateModel(AssetConfig::class.java).addAssets(ImageStickerAsset("imgly_sticker_test", image))
        val stickers = DataSourceIdItemList<ImageStickerItem>().apply { add(ImageStickerItem("imgly_sticker_test", R.string.imgly_tool_sticker, image)) }
        // Makes the test category the sticker tool's list; it must be set before the tool opens.
        handler.getStateModel(UiConfigSticker::class.java).setStickerLists(StickerCategoryItem("imgly_sticker_category_test", R.string.imgly_tool_sticker, image, stickers))

        // The sticker tool's menu item has id2 imgly_tool_sticker_selection.
        clickItem(menu.topToolPanel.panelView.findViewById(R.id.optionList), "imgly_tool_sticker_selection")
        assertTrue(menu.topToolPanel is StickerToolPanel)
        val list = menu.topToolPanel.panelView.findViewById<RecyclerView>(R.id.stickerList)
        clickItem(list, "imgly_sticker_category_test")
        // The second tap on the same list hits a sticker, which the category tap has just put into
        // it.
        clickItem(list, "imgly_sticker_test")

        val layers = handler.getStateModel(LayerListSettings::class.java)
        // single fails if the tap added no sticker layer or more than one.
        val sticker = layers.layers.single { it is ImageStickerLayerSettings } as ImageStickerLayerSettings
        assertEquals("imgly_sticker_test", sticker.getCurrentStickerAsset().id)
        // assertSame: the new layer must be the selected one, not an equal copy.
        assertSame(sticker, layers.selectedLayer)
        assertTrue(sticker.isInEditMode())
        assertTrue(sticker.layer is ImageStickerLayer)
    }
}
