/*
 * Wraps one Fonts.Font as a Typeface and measures text with it; every renderText call builds a new
 * paint.
 */
package widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * A sticker font loaded from the app's assets: the typeface and the bounds a text takes at a given
 * text size.
 */
class DrawableFont(context: Context?, val font: Fonts.Font) {

  /**
   * Loaded once per instance from the font's asset path; with no context, the default typeface is
   * used.
   */
  val typeface: Typeface = if (context != null) {
    Typeface.createFromAsset(context.assets, font.assetPath)
  } else {
    Typeface.DEFAULT
  }

  /**
   * Bounds of [text] drawn at [textSize] from the origin on its baseline (top is negative, above
   * the baseline). The caller recycles the rect.
   */
  fun renderText(text: String, textSize: Float): MultiRect {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.typeface = typeface
    paint.textSize = textSize
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)
    // getTextBounds gives the integer bounds of the inked glyphs, not the line height; an empty
    // string yields an empty rect.
    return MultiRect.obtainFromRect(bounds)
  }
}
