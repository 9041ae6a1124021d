/*
 * TextLayoutResult passes bounds covering its whole unscaled layout, and calls this before any
 * line is drawn.
 */
package layoutstyle

import android.graphics.Canvas
import android.graphics.RectF

/**
 * A style a text design gives its whole layout; it draws behind all lines of the result.
 */
interface LayoutStyle {
    fun drawBackground(canvas: Canvas, bounds: RectF)
}
