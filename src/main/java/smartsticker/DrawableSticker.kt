package smartsticker

import android.content.Context
import android.graphics.Canvas
import ly.img.android.pesdk.backend.model.ImageSize

/**
 * Base of the stickers the editor draws on demand: a drawing of [size] that [draw] paints onto a
 * canvas. It has the members of the backend's CanvasDecoderDrawable, which is still out of the
 * build.
 */
abstract class DrawableSticker(val context: Context?) {

  /**
   * Return the size of the drawing
   */
  abstract fun calculateSize(): ImageSize

  /**
   * The size of the drawing, worked out on first use.
   */
  val size: ImageSize by lazy { calculateSize() }

  /**
   * Draws the sticker onto [canvas], inside (0, 0, size.width, size.height).
   */
  abstract fun draw(canvas: Canvas)
}
