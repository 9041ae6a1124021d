/*
 * Lays out uppercase text as a random mix of plain lines, side-aligned lines and at most one
 * banderole-backed line per layout. The base pipeline builds each line through createLine, which
 * picks a style from seeded random properties bound to the shared listeners, so the same seed
 * repeats the same choices. Lines of fewer than three words draw from maskRandom, and longer lines
 * draw from styleRandom. Every mask request goes through createLayoutByType, which sets maskUsed
 * and turns any later mask request into a plain line; layoutText clears maskUsed first, so the
 * limit holds per call.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import extensions.findAsset
import app.textlayer.ImageBackedTextElement
import layoutresult.TextLayoutResult
import layoutstyle.LayoutStyle
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.text_design.model.TextDesignBanderole
import randomness.ListProperty
import randomness.RandomIntProperty
import randomness.bindWith
import sidelayout.SideTextElement
import text.TextDesignAttributes
import textlayout.TextElement
import textlayout.TextLayout
import text.layout.StringList
import java.util.Locale

open class TextDesignBlocks : TextDesign {

  companion object {
    /**
     * The identifier of the blocks style.
     */
    @JvmField
    val IDENTIFIER = "imgly_text_design_blocks"

    /**
     * This is a list of all fonts we want to use
     */
    private val FONTS = listOf(
        "imgly_font_campton_bold"
    )

    /**
     * The default banderoles
     */
    private val BANDEROLES = listOf(
        TextDesignBanderole.blackBackground,
        TextDesignBanderole.small
    )

    /**
     * This is needed for Parcelable
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignBlocks> = object : Parcelable.Creator<TextDesignBlocks> {
      override fun newArray(size: Int) = arrayOfNulls<TextDesignBlocks>(size)

      // Rebuilds through the Parcel constructor, which reads back what writeToParcel wrote.
      override fun createFromParcel(source: Parcel): TextDesignBlocks {
        return TextDesignBlocks(source)
      }
    }

  }

  /**
   * Random for the mask used.
   * Sometimes we want to use a mask sometimes not
   */
  private val maskRandom = RandomIntProperty { IntRange(0, 2) }.bindWith(listeners)
  /**
   * Random for the style of the label
   */
  private val styleRandom = RandomIntProperty { IntRange(0, 3) }.bindWith(listeners)

  /**
   * This random is used to select one banderole
   */
  private val banderoleRandom = ListProperty { banderoles }.bindWith(listeners)

  /**
   * The banderoles we want to use
   */
  protected lateinit var banderoles: List<TextDesignBanderole>

  /**
   * The layout style of this design
   */
  private var blocksLayoutStyle: LayoutStyle? = null

  override val layoutStyle: LayoutStyle?
    get() = blocksLayoutStyle

  /**
   * Set when a line receives a banderole and cleared only by layoutText.
   */
  private var maskUsed = false

  protected val isMaskUsed: Boolean
    get() = maskUsed

  constructor(
      identifier: String,
      fonts: List<String>,
      banderoles: List<TextDesignBanderole> = BANDEROLES
  ) : super(identifier, fonts) {
    rect.set(0f, 0f, 0f, 0f)
    // 0.5f * 1f / 60f works out to about 0.00833, which is handed to the layout result as the line
    // spacing.
    lineSpacing = 0.5f * 1f / 60f
    this.banderoles = banderoles
  }

  constructor() : this(
      IDENTIFIER, FONTS, BANDEROLES
  )

  /**
   * Keeps the base newline and tab replacement, then uppercases with the device's default locale,
   * so the result can differ between locales.
   */
  override fun normalizeText(inputText: String): String {
    return super.normalizeText(inputText).uppercase(Locale.getDefault())
  }

  constructor(parcel: Parcel) : super(parcel) {
    rect.set(0f, 0f, 0f, 0f)
    lineSpacing = 0.5f * 1f / 60f
    // Reads the banderoles at the position where writeToParcel appends them, after the base
    // fields, so the two orders must stay in step.
    banderoles = parcel.createTypedArrayList(TextDesignBanderole.CREATOR)!!
  }

  protected open fun createLayoutByType(
      words: StringList, type: MaskType,
      width: Float, attributes: TextDesignAttributes
  ): TextLayout {
    // A mask is honored only while none has been placed in this call; after that, every request
    // falls back to a plain TextElement.
    return when (if (isMaskUsed) MaskType.noMask else type) {
      MaskType.noMask -> {
        TextElement(words, width, attributes)
      }
      MaskType.masked -> {
        maskUsed = true
        // The banderole is drawn at random from the banderoles list.
        val banderole = banderoleRandom.get()

        // The banderole's own font and centered alignment replace the passed attributes, so the
        // font from fontFor is not used for this line.
        val banderoleParams = TextDesignAttributes(
            font = assetConfig.findAsset(FontAsset::class, banderole.fontId),
            alignment = Paint.Align.CENTER
        )
        ImageBackedTextElement(
            words, width, banderoleParams,
            banderole.image, banderole.scaleInsets(width), null, -1
        )
      }
    }
  }

  override fun createLine(
      words: StringList, index: Int,
      width: Float, attributes: TextDesignAttributes
  ): TextLayout {
    val layoutBuilder: TextLayout
    if (words.size < 3) {
      // For lines of fewer than three words, only the value 0 asks for a mask, while 1 and 2 both
      // give a plain line.
      val maskType = when (maskRandom.get()) {
        0 -> MaskType.masked
        1 -> MaskType.noMask
        2 -> MaskType.noMask
        else -> throw RuntimeException("Random out of range")
      }
      layoutBuilder = createLayoutByType(words, maskType, width, attributes)
    } else {
      // Longer lines choose among left side text, right side text, a masked line (still under the
      // one-mask limit) or plain text.
      when (styleRandom.get()) {
        0 -> layoutBuilder = SideTextElement(words, width, attributes, SideTextElement.Side.left)
        1 -> layoutBuilder = SideTextElement(words, width, attributes, SideTextElement.Side.right)
        2 -> layoutBuilder = createLayoutByType(words, MaskType.masked, width, attributes)
        3 -> layoutBuilder = TextElement(words, width, attributes)
        else -> throw RuntimeException("Random out of range")
      }
    }
    return layoutBuilder
  }

  override fun layoutText(text: String, width: Float): TextLayoutResult {
    // Cleared before the base pipeline creates the lines in order, so the earliest line that asks
    // for a mask gets the single banderole.
    maskUsed = false
    return super.layoutText(text, width)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeTypedList(banderoles)
  }

  enum class MaskType {
    noMask, masked,
  }
}
