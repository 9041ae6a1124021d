/*
 * Two canvas helpers: setPaintColor tints whatever a paint draws, and drawImage draws an
 * ImageSource's bitmap, or one part of it, into a target rect.
 */
package util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.kotlin_extension.ScaleMode

/**
 * Paints every opaque pixel of an image drawn with [paint] in [color], keeping the image's alpha.
 */
fun setPaintColor(paint: Paint, color: Int) {
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Draws [source] into [rect]: [ScaleMode.FIT] stretches it to the rect, [ScaleMode.CENTER] keeps
 * its size and centres it. [imageBounds] is the part of the image to draw (all of it when null).
 * Nothing is drawn when the image can't be read.
 */
fun drawImage(canvas: Canvas, source: ImageSource, rect: RectF, paint: Paint, mode: ScaleMode, imageBounds: Rect?) {
    val bitmap = source.bitmap ?: return
    val part = imageBounds ?: Rect(0, 0, bitmap.width, bitmap.height)
    val target = when (mode) {
        ScaleMode.FIT -> RectF(rect)
        // CENTER uses the part's pixel size: a 100 x 50 part in a 300 x 300 rect at the origin
        // lands at (100, 125) to (200, 175). A part larger than the rect spills over its edges.
        ScaleMode.CENTER -> RectF(0f, 0f, part.width().toFloat(), part.height().toFloat()).apply {
            offset(rect.centerX() - width() / 2f, rect.centerY() - height() / 2f)
        }
    }
    // The source and target rects may differ in aspect, so FIT can distort the image.
    canvas.drawBitmap(bitmap, part, target, paint)
}
