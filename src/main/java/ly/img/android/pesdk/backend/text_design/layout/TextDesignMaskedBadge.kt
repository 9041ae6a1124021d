package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import text.TextDesignAttributes
import app.textlayer.AlignedTextElement
import layouts.TextLayout
import properties.BooleanProperty
import properties.Delegates
import properties.ListProperty
import text.layout.StringList

/**
 * Text Design that only consists of a single word which is wrapped into an image.
 * @param identifier the identifier of the Instance
 */
open class TextDesignMaskedBadge : TextDesignMasked {

  companion object {

    /**
     * The default identifier for instances of this class.
     */
    const val DEFAULT_IDENTIFIER = "imgly_text_design_masked_badge"

    /**
     * Creator is used to unparcel this object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignMaskedBadge> = object : Parcelable.Creator<TextDesignMaskedBadge> {
      override fun createFromParcel(source: Parcel): TextDesignMaskedBadge {
        return TextDesignMaskedBadge(source)
      }

      override fun newArray(size: Int): Array<TextDesignMaskedBadge?> {
        return arrayOfNulls(size)
      }
    }

    private val DEFAULT_FONTS = listOf("imgly_font_campton_bold")

    private val badgeRows = listOf(
            TextDesignMasked.RowType.badge1,
            TextDesignMasked.RowType.badge2,
            TextDesignMasked.RowType.badge3,
            TextDesignMasked.RowType.badge4
    )
  }

  /**
   * The selectable background comes only from the four badge presets, and its value chooses the
   * image and insets for every row.
   */
  private val badgeType = Delegates.register(ListProperty { badgeRows }, propertyHolder)
  /**
   * This is a separate BooleanProperty registered on the same propertyHolder, because the parent's
   * scaleToFit is private.
   */
  private val scaleToFit2 = Delegates.register(BooleanProperty(), propertyHolder)

  constructor() : this(DEFAULT_IDENTIFIER, DEFAULT_FONTS)

  constructor(parcel: Parcel) : super(parcel)

  constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

  /**
   * creates an [AlignedTextElement] for the [words]
   */
  override fun createLayout(
          words: StringList,
          index: Int,
          width: Float,
          attributes: TextDesignAttributes
  ): TextLayout {
    val rowType = badgeType.value
    // Badges always center their text, so alignmentProperty has no effect on them.
    attributes.alignment = Paint.Align.CENTER
    val textElement = AlignedTextElement(
            words,
            parentWidth = width,
            attributes = attributes,
            bubbleImage = rowType.image,
            bubbleRelativeInsets = rowType.getScaledRelativeInsets(width),
            bubbleCapInset = rowType.capInsets,
            color = -1,
            heightRatio = 0.9f
    )
    // The row always takes the full maxWidth, whatever isScaledToWidth or minimumHeightRatio say.
    textElement.bounds.width = textElement.bounds.maxWidth
    // Badge text is always visible; the scaleToFit2 flag does not decide visibility.
    textElement.isVisible = true
    return textElement
  }
}
