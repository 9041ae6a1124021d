package text.layout

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * Provides a lazy initialized Paint and Path instance.
 * Also provide a function to generate a Path based on the given Text.
 *
 * @param[typeface] is the Typeface that should be used to render the Text.
 */
class TextPathRenderer(
    val typeface: Typeface
) {
    constructor(
        font: FontAsset
    ) : this(font.typeface)

    /**
     * NONE skips synchronization, so the path and paint must only be used from one thread.
     */
    val path: Path by lazy(LazyThreadSafetyMode.NONE) {
        Path()
    }

    val paint: TextPaint by lazy(LazyThreadSafetyMode.NONE) {
        TextPaint().apply {
            typeface = this@TextPathRenderer.typeface
            isAntiAlias = true
            isFilterBitmap = true
            textAlign = android.graphics.Paint.Align.LEFT
        }
    }

    /**
     * Render the given [text] for a specific [textSize].
     *
     * The result is a Path and the Paint is also manipulated.
     * To get the computed values you need to use [path] and [paint].
     *
     * [scale] can be used for a visual modification.
     *
     * @return the bounds of the result path
     */
    fun renderText(
        text: String,
        textSize: Float,
        destinationRect: MultiRect = MultiRect.obtain(),
        scale: Float = 1f,
        alignment: Paint.Align = Paint.Align.LEFT
    ): MultiRect {
        // Every call overwrites the shared paint's size and alignment, so values from an earlier
        // call are not kept.
        paint.apply {
            this.textSize = textSize
            this.textAlign = alignment
            // The origin is (0, 0), so y = 0 is the baseline and glyph tops give negative bounds.
            this.getTextPath(text, 0, text.length, 0f, 0f, path)
        }
        // The bounds are written into destinationRect and returned; the default gets a new rect
        // from MultiRect.obtain() on each call.
        path.computeBounds(destinationRect, true)

        // Nothing is applied when scale is exactly 1.
        if (scale != 1f) {
            destinationRect.setHeight(destinationRect.height() * scale)
        }

        return destinationRect
    }
}
