/*
 * Holds the settings for the text design panel: the quick option row, the text design layouts to
 * choose from and the text color palette, each stored as a settings property whose default list is
 * built here. The default text color and the default layout id start out null. Their getters fill
 * them on first read from the first suitable entry of the color list or the layout list, then
 * store the result, so later edits to those lists no longer change them. With an empty list and
 * nothing stored, those getters throw. Instances are rebuilt from a Parcel through CREATOR.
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
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocks
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksCondensed
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrate
import ly.img.android.pesdk.backend.text_design.layout.TextDesignCelebrateSimple
import ly.img.android.pesdk.ui.panels.item.ColorItem
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem
import ly.img.android.pesdk.ui.panels.item.HistoryOption
import ly.img.android.pesdk.ui.panels.item.OptionItem
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem
import ly.img.android.pesdk.ui.panels.item.TextDesignColorItem
import ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption
import ly.img.android.pesdk.ui.panels.item.TextDesignItem
import ly.img.android.pesdk.ui.panels.item.TextDesignQuickOption
import ly.img.android.pesdk.ui.panels.item.ToggleOption
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList
import ly.img.android.pesdk.utils.DataSourceArrayList

/**
 * The parcel defaults to null for a fresh configuration; CREATOR passes a real parcel, which goes
 * on to ImglySettings.
 */
class UiConfigTextDesign(
  parcel: Parcel? = null
) : ImglySettings(parcel) {
  /**
   * The option list of this panel.
   */
  var quickOptionList by this.appendProperty<DataSourceArrayList<OptionItem>>(RevertStrategy.PRIMITIVE, true) {
    // Entries keep this order: the two SpaceFillItem entries sit between the quick options, the
    // invert and background toggles, and the undo/redo pair.
    DataSourceArrayList<OptionItem>().apply {
      add(TextDesignQuickOption(5))
      add(TextDesignQuickOption(2))
      add(SpaceFillItem(1))
      add(TextDesignInvertOption(0))
      add(ToggleOption(1, R.string.imgly_text_design_option_add_background, R.drawable.imgly_icon_text_design_add_background))
      add(SpaceFillItem(1))
      add(HistoryOption(3, R.drawable.imgly_icon_undo, false))
      add(HistoryOption(4, R.drawable.imgly_icon_redo, false))
    }
  }

  /**
   * The text design list of this panel.
   */
  val textDesignList by this.appendProperty<DataSourceIdItemList<TextDesignItem>>(RevertStrategy.PRIMITIVE, true) {
    // The first entry, TextDesignBlocks here, is what defaultLayoutId falls back to, so reordering
    // this list changes the starting layout when none was set.
    DataSourceIdItemList<TextDesignItem>().apply {

      add(TextDesignItem(TextDesignBlocks.IDENTIFIER, R.string.imgly_text_design_blocks, ImageSource.create(R.drawable.imgly_icon_text_design_blocks)))
      add(TextDesignItem(TextDesignBlocksLight.IDENTIFIER, R.string.imgly_text_design_blocks_light, ImageSource.create(R.drawable.imgly_icon_text_design_blocks_light)))
      add(TextDesignItem(TextDesignCelebrate.IDENTIFIER, R.string.imgly_text_design_celebrate, ImageSource.create(R.drawable.imgly_icon_text_design_celebrate)))
      add(TextDesignItem(TextDesignBlocksCondensed.IDENTIFIER, R.string.imgly_text_design_blocks_condensed, ImageSource.create(R.drawable.imgly_icon_text_design_blocks_condensed)))
      add(TextDesignItem(TextDesignCelebrateSimple.IDENTIFIER2, R.string.imgly_text_design_celebrate_simple, ImageSource.create(R.drawable.imgly_icon_text_design_celebrate_simple)))
    }
  }

  /**
   * The color list of this panel.
   *
   * @see ColorItem
   */
  private val colorListValue by this.appendProperty<DataSourceArrayList<ColorItem>>(RevertStrategy.PRIMITIVE, true) {
    // Order matters here, because defaultTextColor takes the first entry that is not a
    // ColorPipetteItem.
    DataSourceArrayList<ColorItem>().apply {
      add(TextDesignColorItem(R.string.imgly_color_white, ColorAsset(Color.WHITE)))
      add(TextDesignColorItem(R.string.imgly_color_gray, ColorAsset(0xff7D7D7D.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_black, ColorAsset(Color.BLACK)))
      add(TextDesignColorItem(R.string.imgly_color_light_blue, ColorAsset(0xff66CCFF.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_blue, ColorAsset(0xff6686FF.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_purple, ColorAsset(0xff8666FF.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_orchid, ColorAsset(0xffBD67E3.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_pink, ColorAsset(0xffFF65CB.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_red, ColorAsset(0xffE75050.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_orange, ColorAsset(0xffF28855.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_gold, ColorAsset(0xffFECC66.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_yellow, ColorAsset(0xffFFF763.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_lime, ColorAsset(0xffCBFF65.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_green, ColorAsset(0xff9CEF96.toInt())))
      add(TextDesignColorItem(R.string.imgly_color_aqua, ColorAsset(0xff54FFEA.toInt())))
    }
  }

  /**
   * The default text color used by text design.
   */
  private var defaultTextColorValue by this.appendProperty<Int?>(RevertStrategy.PRIMITIVE, true) { null }

  /**
   * The default text design layout id.
   */
  private var defaultLayoutIdValue by this.appendProperty<String?>(RevertStrategy.PRIMITIVE, true) { null }

  /**
   * Returns the same list object as the backing property, so adding or removing items through it
   * edits the palette that defaultTextColor searches.
   */
  val colorList: ArrayList<ColorItem>
    get() = this.colorListValue

  /**
   * Falls back to the first color item that is not a pipette (or the last item) and remembers it.
   */
  val defaultTextColor: Int
    get() = this.defaultTextColorValue ?: if (this.colorListValue.size > 0) {
      // Stops at the first item that is not a pipette; if every item is a pipette, the loop ends
      // on the last one. Example: [pipette, white, gray] gives white, and [pipette] alone gives
      // that pipette's color.
      var colorItem: ColorItem? = null
      for (item in this.colorListValue) {
        colorItem = item
        if (item !is ColorPipetteItem) break
      }
      // The size check above means the loop ran at least once, so colorItem is set; the color is
      // then stored, so later reads skip the search.
      colorItem!!.colorAsset.color.also { this.defaultTextColorValue = it }
    } else {
      throw RuntimeException("The UiConfigTextDesign.textColorList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultTextColor(int color)")
    }

  /**
   * Falls back to the id of the first text design item and remembers it.
   */
  val defaultLayoutId: String
    get() = this.defaultLayoutIdValue ?: if (this.textDesignList.size > 0) {
      // Index 0 exists because of the size check, and the id is stored, so a later reorder of
      // textDesignList leaves it unchanged.
      this.textDesignList[0]!!.identifier.also { this.defaultLayoutIdValue = it }
    } else {
      throw RuntimeException("The UiConfigTextDesign.textDesignList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultLayoutId((String id)")
    }

  override fun isPersistent(): Boolean = false

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UiConfigTextDesign> = object : Parcelable.Creator<UiConfigTextDesign> {
      override fun createFromParcel(source: Parcel): UiConfigTextDesign {
        return UiConfigTextDesign(source)
      }

      // Required by Parcelable.Creator; returns an array of nulls for the caller to fill.
      override fun newArray(size: Int): Array<UiConfigTextDesign?> {
        return arrayOfNulls(size)
      }
    }
  }
}
