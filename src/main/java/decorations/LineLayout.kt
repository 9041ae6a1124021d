/*
 * A TextLayout that draws white filled rectangles instead of glyphs. build sets the frame to width
 * by thickness, and draw paints inside that frame according to kind.
 */
package decorations

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import textlayout.TextLayout

/**
 * A decoration row of a text design: bars across the row instead of text, [thickness] high.
 * [Kind.longLine] is one bar over the full width; [Kind.longAndShortLine] is a thin full-width bar
 * at the top and a thin short bar centred at the bottom.
 */
class LineLayout(
    private val width: Float,
    private val thickness: Float,
    private val kind: Kind
) : TextLayout() {

    enum class Kind {
        longLine, longAndShortLine
    }

    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    override fun build() {
        frame.set(0f, 0f, width, thickness)
    }

    override fun draw(canvas: Canvas) {
        when (kind) {
            Kind.longLine -> canvas.drawRect(0f, 0f, width, thickness, paint)
            Kind.longAndShortLine -> {
                // Each thin bar is a quarter of the row height. With thickness 20 the bars are 5
                // high, one at y 0 to 5 and one at y 15 to 20.
                val bar = thickness / 4f
                canvas.drawRect(0f, 0f, width, bar, paint)
                // The short bar is 40% of the width and centred: a width of 100 gives x 30 to 70.
                val shortWidth = width * 0.4f
                canvas.drawRect((width - shortWidth) / 2f, thickness - bar, (width + shortWidth) / 2f, thickness, paint)
            }
        }
    }
}
