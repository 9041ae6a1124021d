/*
 * UiConfigSticker keeps the sticker tool's UI settings: the sticker category list, the option and
 * quick option rows, and the selectable colors. The category list is private and reached only
 * through getStickerLists. setStickerLists, findStickerList and addImageSticker all use that
 * getter, so they read and change one shared list. addImageSticker creates a personal category at
 * index 1 on first use, then appends later stickers to it. Instances are restored from a Parcel
 * through CREATOR.
 */
package ly.img.android.pesdk.ui.model.state

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.quanetia.magtapp.R

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ColorAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.panels.item.StickerColorOption
import ly.img.android.pesdk.ui.panels.item.StickerOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * Configuration class for storing static configuration values
 */
class UiConfigSticker(parcel: Parcel? = null) : ImglySettings(parcel) {
    /**
     * Starts empty; categories exist only after setStickerLists or addImageSticker adds them.
     */
    private val stickerListsValue by SettingProperty(DataSourceIdItemList<AbstractIdItem>(), revertStrategy = RevertStrategy.PRIMITIVE)

    /**
     * Returns the list of installed sticker categories / sticker packs.
     * Each sticker category has a reference to a ImageSource thumb, an id and a description.
     */
    fun getStickerLists(): DataSourceIdItemList<AbstractIdItem> {
        // Returns the stored instance itself, so changes a caller makes to it alter the setting
        // directly.
        return stickerListsValue
    }

    /**
     * Replaces the list of sticker categories / sticker packs with the given items.
     */
    fun setStickerLists(vararg stickerLists: AbstractIdItem) {
        // Replaces the list's contents in place; the argument order becomes the display order.
        getStickerLists().setItems(stickerLists.toList())
    }

    /**
     * Look up and return a sticker or sticker category by its ID.
     */
    fun findStickerList(id: String?): AbstractIdItem? {
        // The result is typed only as AbstractIdItem, so callers that need a category must cast
        // it, as addImageSticker does.
        return getStickerLists().findById(id)
    }

    /**
     * Returns the list of the lower level ui control elements
     */
    val optionList by SettingProperty(DataSourceArrayList<OptionItem>().apply {
        // Default lower option row. The two color options both start as Color.TRANSPARENT, and the
        // list order is the display order.
        add(StickerOption(14))
        add(StickerOption(13))
        add(StickerColorOption(2, Color.TRANSPARENT))
        add(StickerColorOption(1, Color.TRANSPARENT))
        add(StickerOption(12))
        add(StickerOption(10))
        add(StickerOption(11))
    }, revertStrategy = RevertStrategy.PRIMITIVE)

    /**
     * Returns the list of the quick option elements
     */
    val quickOptionList by SettingProperty(DataSourceArrayList<OptionItem>().apply {
        // Default quick options. The two SpaceFillItem(1) entries split the row into an add/move
        // group, a flip/toggle group and the redo/undo pair at the end.
        add(QuickOptionItem(0, R.string.imgly_sticker_options_new_title, ImageSource.create(
            R.drawable.imgly_icon_add
        )))
        add(QuickOptionItem(7, R.string.imgly_sticker_options_move_to_front, ImageSource.create(
            R.drawable.imgly_icon_delete
        )))
        add(SpaceFillItem(1))
        add(QuickOptionItem(3, R.string.imgly_sticker_options_flip, ImageSource.create(
            R.drawable.imgly_icon_horizontal_flip
        )))

        // A ToggleOption rather than a QuickOptionItem, so this entry has an on/off state.
        add(ToggleOption(6, R.string.imgly_sticker_options_cutout_title, ImageSource.create(
            R.drawable.imgly_icon_to_front
        )))
        add(SpaceFillItem(1))
        add(HistoryOption(9, R.drawable.imgly_icon_redo, false))
        add(HistoryOption(8, R.drawable.imgly_icon_undo, false))
    }, revertStrategy = RevertStrategy.PRIMITIVE)

    /**
     * Returns the list of the selectable sticker colors
     */
    val stickerColorList by SettingProperty(DataSourceArrayList<ColorItem>().apply {
        // The pipette entry comes first, ahead of the fixed color entries.
        add(ColorPipetteItem(R.string.imgly_sticker_color_pipette))
        add(ColorItem(R.string.imgly_sticker_color_none, ColorAsset(0)))
        // Hex literals above Int.MAX_VALUE are Long in Kotlin; toInt keeps the low 32 bits, which
        // gives the signed ARGB Int that Android color values use.
        add(ColorItem(R.string.imgly_sticker_color_white, ColorAsset(0xffffffff.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_night, ColorAsset(0xff7d7d7d.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_blue, ColorAsset(0xff000000.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_purple, ColorAsset(0xff66ccff.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_red, ColorAsset(0xff6686ff.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_papaya, ColorAsset(0xff8666ff.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_sand, ColorAsset(0xffbd67e3.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_sea, ColorAsset(0xffff65cb.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_grenadine, ColorAsset(0xffe75050.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_fog, ColorAsset(0xfff28855.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_green, ColorAsset(0xfffecc66.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_grey, ColorAsset(0xfffff763.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_brown, ColorAsset(0xffcbff65.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_monument_grey, ColorAsset(0xff9cef96.toInt())))
        add(ColorItem(R.string.imgly_sticker_color_night_blue, ColorAsset(0xff54ffea.toInt())))
    }, revertStrategy = RevertStrategy.PRIMITIVE)

    /**
     * Adds a sticker to the personal category and creates that category when it is missing.
     */
    fun addImageSticker(imageStickerItem: ImageStickerItem) {
        // The nullable cast yields null when no entry has this id, which triggers the creation
        // branch below.
        var stickerCategory: StickerCategoryItem? = findStickerList("imgly_sticker_category_personal") as StickerCategoryItem?
        if (stickerCategory == null) {
            // The new category goes at index 1, after the first existing entry, and uses the first
            // added sticker's image as its thumbnail.
            getStickerLists().add(1, StickerCategoryItem(
                "imgly_sticker_category_personal",
                R.string.imgly_sticker_category_mine,
                imageStickerItem.imageSource
            ))
            // The category is looked up again from the list, so the code below works with the
            // entry the list actually holds.
            stickerCategory = findStickerList("imgly_sticker_category_personal") as StickerCategoryItem?
        }
        // The !! assumes the lookup now succeeds; a null here throws NullPointerException.
        stickerCategory!!.getStickerList().add(imageStickerItem)
    }

    companion object {
        /**
         * Parcelable creator
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiConfigSticker> {
            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<UiConfigSticker?> = arrayOfNulls(size)
            // Restores the settings through the parcel constructor.
            override fun createFromParcel(source: Parcel): UiConfigSticker = UiConfigSticker(source)
        }
    }

}
