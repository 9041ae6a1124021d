/*
 * Gives UiConfigSticker two categories, adds two of the user's own stickers, and reads the lists
 * back to see where they went. The first addImageSticker creates the personal category right after
 * the first category, which moves the second category to index 2. The second sticker joins that
 * category instead of creating another. Items are identified by id2.
 */
package ly.img.android.pesdk.ui.model.state

import com.quanetia.magtapp.R
import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A user's own sticker goes into a "Mine" category that is made on first use right after the first
 * category; later ones join it.
 */
@RunWith(RobolectricTestRunner::class)
class UiConfigStickerTest {

    @Test
    fun ownStickersGoIntoAMineCategoryAfterTheFirstOne() {
        val config = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK).getStateModel(UiConfigSticker::class.java)
        // One image for every item; only the ids matter here.
        val image = ImageSource.create(R.drawable.imgly_icon_tool_sticker)
        // Two categories, a then b; the personal one is expected to land between them.
        config.setStickerLists(
            StickerCategoryItem("imgly_sticker_category_a", R.string.imgly_tool_sticker, image),
            StickerCategoryItem("imgly_sticker_category_b", R.string.imgly_tool_sticker, image))

        config.addImageSticker(ImageStickerItem("mine_1", R.string.imgly_tool_sticker, image))
        config.addImageSticker(ImageStickerItem("mine_2", R.string.imgly_tool_sticker, image))

        val lists = config.getStickerLists()
        assertEquals(listOf("imgly_sticker_category_a", "imgly_sticker_category_personal", "imgly_sticker_category_b"), lists.map { it.id2 })
        val mine = lists[1] as StickerCategoryItem
        // The stickers keep the order in which they were added.
        assertEquals(listOf("mine_1", "mine_2"), mine.getStickerList().map { it.id2 })
    }
}
