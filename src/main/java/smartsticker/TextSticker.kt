/*
 * Builds a sticker from one generated string. The text and its rendered bounds are lazy, so
 * generateText and the measuring run on the first use of size or draw and are kept from then on.
 * calculateSize adds the padding on both sides of those bounds. drawText shifts the text by the
 * bounds so its box starts at the padding, then strokes an outline over the fill when outlineColor
 * is non-zero.
 */
package smartsticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.ColorInt
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import widget.DrawableFont
import widget.Fonts
import kotlin.math.ceil

/**
 * A sticker showing one line of generated text: the text is drawn at [getTextWidth] size with
 * [getPadding] on every side, with an outline in outlineColor and a shadow in shadowColor (a colour
 * of 0 draws neither).
 */
abstract class TextSticker(
  context: Context?,
  @ColorInt val textColor: Int,
  font: Fonts.Font = Fonts.Font.OpenSans,
  @ColorInt val shadowColor: Int = 0,
  @ColorInt val outlineColor: Int = 0
) : DrawableSticker(context) {

  /**
   * Created on first use; with a null context, DrawableFont uses the default typeface.
   */
  val drawableFont: DrawableFont by lazy { DrawableFont(context, font) }

  abstract fun generateText(): String

  /** Text size the text is drawn at. */
  open fun getTextWidth(): Float = 100f

  /** Space left free around the text. */
  open fun getPadding(): Float = 0f

  private val text: String by lazy { generateText() }

  /**
   * Measured at the size from getTextWidth, relative to the baseline origin, so top is negative
   * for glyphs rising above the baseline.
   */
  private val renderedBounds: MultiRect by lazy { drawableFont.renderText(text, getTextWidth()) }

  /** An anti-aliased paint with the sticker's typeface. */
  fun basePaint(): Paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    typeface = drawableFont.typeface
  }

  /** Paint of the text itself. */
  val textPaint: TextPaint by lazy {
    // Starts from a copy of basePaint, so the typeface and anti-aliasing carry over.
    TextPaint(basePaint()).apply {
      textSize = getTextWidth()
      color = textColor
      if (shadowColor != 0) {
        // The blur radius is half the padding, so the shadow spreads into the free space around
        // the text.
        setShadowLayer(getPadding() / 2f, 0f, 0f, shadowColor)
      }
    }
  }

  private val outlinePaint: TextPaint by lazy {
    // Copied from textPaint, so it shares the text size and typeface; the shadow is cleared so
    // only the fill casts one.
    TextPaint(textPaint).apply {
      style = Paint.Style.STROKE
      // The stroke scales with the text: at size 100 it is 5 wide.
      strokeWidth = getTextWidth() / 20f
      color = outlineColor
      clearShadowLayer()
    }
  }

  /**
   * For example, bounds of 180 x 60 with padding 10 give 200 x 80; ceil rounds a fractional
   * padding up so no edge is cut off.
   */
  override fun calculateSize(): ImageSize {
    val padding = getPadding()
    return ImageSize(
      ceil(renderedBounds.width + padding * 2).toInt(),
      ceil(renderedBounds.height + padding * 2).toInt()
    )
  }

  /** Draws the text with its top left corner at (padding, padding). */
  protected fun drawText(canvas: Canvas) {
    // Subtracting left and top turns the baseline origin into the box's corner: with top -70 and
    // padding 10, the baseline lands at y 80.
    val x = getPadding() - renderedBounds.left
    val y = getPadding() - renderedBounds.top
    canvas.drawText(text, x, y, textPaint)
    // The outline is drawn second so the stroke lies over the fill.
    if (outlineColor != 0) {
      canvas.drawText(text, x, y, outlinePaint)
    }
  }

  override fun draw(canvas: Canvas) {
    drawText(canvas)
  }
}
