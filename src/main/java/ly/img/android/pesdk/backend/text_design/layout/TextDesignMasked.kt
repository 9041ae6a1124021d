package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import text.TextDesignAttributes
import app.textlayer.AlignedTextElement
import layouts.TextLayout
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import properties.BooleanProperty
import properties.Delegates
import properties.EnumProperty
import resources.R
import text.layout.StringList
import app.util.maxFloat

/**
 * Text Design that only consists of a single word which is wrapped into an image.
 * @param identifier the identifier of the Instance
 */
open class TextDesignMasked : TextDesign {

  companion object {

    /**
     * The default identifier for instances of this class.
     */
    const val DEFAULT_IDENTIFIER = "imgly_text_design_masked"

    /**
     * Creator is used to unparcel this object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignMasked> = object : Parcelable.Creator<TextDesignMasked> {
      // Reads the Parcel through the Parcel constructor, so the fields are read back in the order
      // TextDesign wrote them.
      override fun createFromParcel(source: Parcel): TextDesignMasked {
        return TextDesignMasked(source)
      }

      override fun newArray(size: Int): Array<TextDesignMasked?> {
        return arrayOfNulls(size)
      }
    }

    private val DEFAULT_FONTS = listOf("imgly_font_galano_grotesque_bold")

    /**
     * The alignments offered by alignmentProperty; its value is always one of these three.
     */
    private val alignments = arrayOf(
            Paint.Align.LEFT,
            Paint.Align.CENTER,
            Paint.Align.RIGHT
    )
  }

  /**
   * Uses the masked identifier and the single default font.
   */
  constructor() : this(DEFAULT_IDENTIFIER, DEFAULT_FONTS)

  constructor(parcel: Parcel) : super(parcel)

  constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

  /**
   * Row Type describes a type of rows with the same background and behavior
   * @param image The image that should be used as the background of this text row.
   * @param minimumHeightRatio The minimal ratio between width and height of the row.
   * @param sizeToFitContent If the row should size to fit its content.
   * @param capInsets The cap insets of the background image.
   * @param relativeInsets The insets of the background relative to the image width. Can not be null.
   */
  data class RowType(
          val image: ImageSource,
          val minimumHeightRatio: Float = 0f,
          val sizeToFitContent: Boolean = true,
          val capInsets: Rect = Rect(),
          private val relativeInsets: MultiRect
  ) {
    // Returns a new MultiRect taken from the pool and scaled, so the shared relativeInsets of the
    // companion presets are not changed. With width 500 and insets of 0.1, each side becomes 50.
    fun getScaledRelativeInsets(width: Float): MultiRect = MultiRect.obtain(relativeInsets).scaleSize(width)

    companion object {

      val blackBackground = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_black_background),
              relativeInsets = MultiRect.obtain().apply {
                // A relative inset of 0.1 on every side leaves 80% of the row width for the text,
                // both horizontally and vertically.
                top = 0.1f
                left = 0.1f
                right = 0.1f
                bottom = 0.1f
              }
      )

      val badge1 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_badge1),
              relativeInsets = MultiRect.obtain().apply {
                top = 0.3f
                left = 0.18f
                right = 0.18f
                bottom = 0.2f
              }
      )
      val badge2 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_badge2),
              relativeInsets = MultiRect.obtain().apply {
                top = 0.3f
                left = 0.18f
                right = 0.18f
                bottom = 0.2f
              }
      )
      val badge3 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_badge3),
              relativeInsets = MultiRect.obtain().apply {
                top = 0.3f
                left = 0.18f
                right = 0.18f
                bottom = 0.2f
              }
      )
      val badge4 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_badge4),
              relativeInsets = MultiRect.obtain().apply {
                top = 0.3f
                left = 0.18f
                right = 0.18f
                bottom = 0.2f
              }
      )
      val speechBubbleSmall2 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_speech_bubble_small2),
              capInsets = Rect().apply {
                // Cap insets are in pixels of the background image, while relativeInsets are
                // fractions of the row width.
                top = 57
                left = 171
                right = 51
                bottom = 123
              },
              relativeInsets = MultiRect.obtain().apply {
                top = 0.04f
                left = 0.07f
                right = 0.07f
                bottom = 0.12f
              }
      )
      val speechBubble3 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_speech_bubble3),
              capInsets = Rect().apply {
                top = 6
                left = 105
                right = 15
                bottom = 87
              },
              relativeInsets = MultiRect.obtain().apply {
                top = 0.04f
                left = 0.07f
                right = 0.07f
                bottom = 0.12f
              }
      )

      val speechBubbleSmall = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_speech_bubble_small),
              minimumHeightRatio = 0.7f,
              relativeInsets = MultiRect.obtain().apply {
                top = 0.168f
                left = 0.164f
                right = 0.164f
                bottom = 0.227f
              }
      )

      val speechBubble4 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_speech_bubble4),
              minimumHeightRatio = 0.7f,
              relativeInsets = MultiRect.obtain().apply {
                // Top and bottom insets are not symmetric here (about 0.125 and 0.291), so text
                // sits above the image's vertical centre.
                top = 0.12480023f
                left = 0.2f
                right = 0.2f
                bottom = 0.29120052f
              }
      )

      val speechBubble5 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_speech_bubble5),
              relativeInsets = MultiRect.obtain().apply {
                top = 0.28f
                left = 0.27f
                right = 0.27f
                bottom = 0.45f
              }
      )

      val watercolor01 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_watercolor_01),
              minimumHeightRatio = 0.7f,
              relativeInsets = MultiRect.obtain().apply {
                top = 0.2f
                left = 0.25f
                right = 0.25f
                bottom = 0.2f
              }
      )

      val watercolor02 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_watercolor_02),
              minimumHeightRatio = 0.7f,
              relativeInsets = MultiRect.obtain().apply {
                top = 0.08f
                left = 0.25f
                right = 0.25f
                bottom = 0.3f
              }
      )

      val watercolor03 = RowType(
              image = ImageSource.create(R.drawable.imgly_text_design_asset_watercolor_03),
              minimumHeightRatio = 0.7f,
              relativeInsets = MultiRect.obtain().apply {
                top = 0.1f
                left = 0.2f
                right = 0.2f
                bottom = 0.15f
              }
      )
    }
  }


  /**
   * If the RowType should content or fill the text width
   */
  protected open val isScaledToWidth: Boolean
    get() = true

  /**
   * The Property for the Text Alignment.
   * An [EnumProperty] with [Paint.Align] values.
   * Values are available via [alignments].
   */
  val alignmentProperty = Delegates.register(EnumProperty { alignments }, propertyHolder)
  /**
   * Subclasses can override this to ignore alignmentProperty; the badge design forces CENTER
   * instead.
   */
  protected open val alignment: Paint.Align
    get() = alignmentProperty.value

  /**
   * scale to fit inside the text rectangle
   */
  private val scaleToFit = Delegates.register(BooleanProperty(), propertyHolder)

  /**
   * join all words with spaces and all lines with new lines into a single line
   */
  override fun joinLines(inputLines: ArrayList<StringList>) = arrayListOf(
          StringList(1) {
            // Every input line becomes one entry of a single row: words are joined by spaces and
            // lines by "\n". So two lines ["a","b"] and ["c"] give one row "a b\nc", and the
            // design always lays out exactly one row.
            inputLines.joinToString("\n") { words ->
              words.joinToString(" ")
            }
          }
  )

  override fun normalizeText(inputText: String): String {
    // Lower-cases the already normalized text, so the masked word never keeps the user's
    // capitalisation.
    return super.normalizeText(inputText).toLowerCase()
  }

  /**
   * creates an [AlignedTextElement] for the [words]
   */
  override fun createLayout(
          words: StringList,
          index: Int,
          width: Float,
          attributes: TextDesignAttributes
  ): TextLayout {
    // Every row uses the blackBackground preset, whatever the index or words.
    @Suppress("DEPRECATION")
    val rowType = RowType.blackBackground
    // Writes the selected alignment into the shared attributes before the element is built, so
    // AlignedTextElement picks it up.
    attributes.alignment = alignment
    val textElement = AlignedTextElement(
            words,
            parentWidth = width,
            attributes = attributes,
            bubbleImage = rowType.image,
            bubbleRelativeInsets = rowType.getScaledRelativeInsets(width),
            bubbleCapInset = rowType.capInsets,
            color = -1,
            padding = 0f,
            heightRatio = 0.7f
    )
    // When scaled to width, the row fills maxWidth. Otherwise it is at least maxWidth *
    // minimumHeightRatio: with a ratio of 0.7 and maxWidth 400, a 200-wide row grows to 280.
    textElement.bounds.width =
            if (isScaledToWidth) textElement.bounds.maxWidth
            else maxFloat(textElement.bounds.width, textElement.bounds.maxWidth * rowType.minimumHeightRatio)
    // The element stays visible whatever the scaleToFit property holds.
    textElement.isVisible = true
    return textElement
  }

  /**
   * scale last line to max width
   */
  override fun layoutLines(lines: ArrayList<StringList>, width: Float): MutableList<TextLayout> {
    val layouts = super.layoutLines(lines, width)
    // Only the last row is stretched here, after super has laid out all rows. With joinLines
    // producing one row, that row is the only one.
    layouts.lastOrNull()?.let { layoutElement ->
      if (isScaledToWidth)
        layoutElement.bounds.width = layoutElement.bounds.maxWidth
    }
    return layouts
  }
}
