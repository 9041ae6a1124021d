/*
 * Stacks a text design's line layouts vertically and draws them. The constructor turns the
 * width-relative insets into absolute ones, then walks the layouts once to record each line's top
 * and the total height. draw reuses those tops, scaling the whole result to the canvas width.
 * lineTops and layouts share indices.
 */
package layoutresult

import android.graphics.Canvas
import android.graphics.RectF
import layoutstyle.LayoutStyle
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import text.layout.StringList
import textlayout.TextLayout

/**
 * The lines of a text design laid out one below the other for a text and a width.
 * [relativeInsets] and [lineSpacing] are fractions of [width].
 */
class TextLayoutResult(
    val text: String,
    val lines: List<StringList>,
    relativeInsets: MultiRect,
    val lineSpacing: Float,
    val layouts: List<TextLayout>,
    val layoutStyle: LayoutStyle?,
    val width: Float
) {
    private val insets = RectF(
        relativeInsets.left * width, relativeInsets.top * width,
        relativeInsets.right * width, relativeInsets.bottom * width
    )

    /**
     * Where each line's top left corner stands in the result.
     */
    val lineTops: FloatArray = FloatArray(layouts.size)

    val height: Float

    init {
        var top = insets.top
        layouts.forEachIndexed { index, layout ->
            if (index > 0) top += lineSpacing * width
            lineTops[index] = top
            top += layout.height
        }
        height = top + insets.bottom
    }

    /**
     * Width per height of the whole layout.
     */
    val aspect: Double get() = if (height > 0f) width.toDouble() / height else 1.0

    /**
     * Draws the layout scaled to [canvasWidth] at the canvas's origin.
     */
    fun draw(canvas: Canvas, canvasWidth: Float) {
        canvas.save()
        // After this scale, everything below draws in layout units.
        val scale = canvasWidth / width
        canvas.scale(scale, scale)
        layoutStyle?.drawBackground(canvas, RectF(0f, 0f, width, height))
        layouts.forEachIndexed { index, layout ->
            canvas.save()
            // The nested save and restore undoes this shift before the next line.
            canvas.translate(insets.left, lineTops[index])
            layout.drawForeground(canvas)
            layout.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }
}
