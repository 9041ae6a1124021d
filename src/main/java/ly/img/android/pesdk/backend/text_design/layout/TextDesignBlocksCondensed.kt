/*
 * Reuses the blocks line-style selection but never draws a banderole, and gives every line of a
 * layout the same font. layoutText reads fontAssetProperty once into condensedFont before the base
 * pipeline runs, and fontFor then returns that font for each line. As a result, all lines share
 * the font chosen for the current seed. The masked path is replaced by plain text, so maskUsed is
 * never set in this subclass.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import layoutresult.TextLayoutResult
import ly.img.android.pesdk.backend.model.config.FontAsset
import text.TextDesignAttributes
import textlayout.TextElement
import textlayout.TextLayout
import text.layout.StringList

open class TextDesignBlocksCondensed : TextDesignBlocks {

  companion object {
    /**
     * The identifier of the condensed blocks style.
     */
    @JvmField
    val IDENTIFIER = "imgly_text_design_blocks_condensed"

    /**
     * This is a list of all fonts we want to use
     */
    private val FONTS = listOf(
        "imgly_font_ostrich_sans_heavy",
        "imgly_font_ostrich_sans_bold",
        "imgly_font_ostrich_sans_black"
    )

    /**
     * This is needed for Parcelable
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignBlocksCondensed> = object : Parcelable.Creator<TextDesignBlocksCondensed> {

      override fun createFromParcel(source: Parcel): TextDesignBlocksCondensed {
        return TextDesignBlocksCondensed(source)
      }

      override fun newArray(size: Int): Array<TextDesignBlocksCondensed?> =
        arrayOfNulls(size)
    }
  }

  /**
   * Starts as the system font in both constructors and is replaced at the start of each layoutText
   * call.
   */
  private var condensedFont: FontAsset

  constructor() : this(IDENTIFIER, FONTS)

  constructor(parcel: Parcel) : super(parcel) {
    condensedFont = FontAsset.SYSTEM_FONT
  }

  constructor(
      identifier: String,
      fonts: List<String>
  ) : super(identifier, fonts) {
    condensedFont = FontAsset.SYSTEM_FONT
  }

  override fun createLayoutByType(
      words: StringList,
      type: TextDesignBlocks.MaskType,
      width: Float,
      attributes: TextDesignAttributes
  ): TextLayout {
    // Ignores type, so short lines and style 2 both become plain text, although createLine still
    // draws its random values.
    return TextElement(words, width, attributes)
  }

  override fun fontFor(lineNumber: Int, words: StringList): FontAsset {
    return condensedFont
  }

  override fun layoutText(text: String, width: Float): TextLayoutResult {
    condensedFont = fontAssetProperty.get()
    return super.layoutText(text, width)
  }

}
