/*
 * Adapts TextSticker for subclasses that override properties instead of methods. width sets the
 * text size, textSize2 the padding, and offset widens the sticker without moving the text. marginX
 * and marginY are passed on as TextSticker's shadow and outline colours.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import androidx.annotation.ColorInt
import ly.img.android.pesdk.backend.model.ImageSize
import smartsticker.TextSticker

/**
 * A text sticker whose sizes are properties: the text is drawn at [width] size, [textSize2] is the
 * space around it and [offset] the space reserved at its right for an extra mark (the clock's
 * am/pm). marginX and marginY are the shadow and outline colours of the text.
 */
abstract class TextWidget(
  context: Context?,
  @ColorInt color: Int,
  font: Fonts.Font = Fonts.Font.OpenSans,
  marginX: Int = 0,
  marginY: Int = 0
) : TextSticker(context, color, font, marginX, marginY) {

  open val width: Float
    get() = 100f

  open val offset: Float
    get() = 0f

  open val textSize2: Float
    get() = 0f

  override fun getTextWidth(): Float = width

  override fun getPadding(): Float = textSize2

  /**
   * Makes a new DrawableFont for another font with this sticker's context; the sticker's own
   * drawableFont is unchanged.
   */
  fun getDrawableFont(font: Fonts.Font): DrawableFont = DrawableFont(context, font)

  override fun calculateSize(): ImageSize {
    val textSize = super.calculateSize()
    // offset is truncated to whole pixels and added to the width only: 200 x 80 with an offset of
    // 30.7 becomes 230 x 80.
    return ImageSize(textSize.width + offset.toInt(), textSize.height)
  }

  /** Draws the text. */
  open fun drawContent(canvas: Canvas) {
    // draw calls this, so subclasses can override it to draw more than the text.
    drawText(canvas)
  }

  override fun draw(canvas: Canvas) {
    drawContent(canvas)
  }
}
