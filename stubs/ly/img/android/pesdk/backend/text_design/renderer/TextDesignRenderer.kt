// Stand-in for img.ly's text-design renderer (ly.img.android.pesdk.backend.text_design.renderer.TextDesignRenderer, PESDK, not served): lays a text out through its
// design (TextDesign.layoutText) and draws the layout in one colour; an inverted design is a fill of
// that colour with the text cut out of it.
package ly.img.android.pesdk.backend.text_design.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import layoutresult.TextLayoutResult
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.backend.text_design.layout.TextDesign

class TextDesignRenderer(private val stateHandler: StateHandler) {
    /** The latest layout, or null before the first one. */
    var result: TextLayoutResult? = null
        private set

    fun hasLayout() = result != null

    fun layout(textDesign: TextDesign, text: String, seed: Long) {
        textDesign.bindStateHandler(stateHandler)
        textDesign.setSeed(seed)
        result = textDesign.layoutText(text, LAYOUT_WIDTH)
    }

    /** Width per height of the layout. */
    fun aspect(): Double = result?.aspect ?: 1.0

    fun draw(canvas: Canvas, width: Int, color: Int, inverted: Boolean) {
        val layout = result ?: return
        val height = (width / layout.aspect).toFloat()
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height, null)
        layout.draw(canvas, width.toFloat())
        // The drawn glyphs take the colour; inverted, the colour fills the rest and the glyphs stay clear.
        val paint = Paint().apply {
            this.color = color
            xfermode = PorterDuffXfermode(if (inverted) PorterDuff.Mode.SRC_OUT else PorterDuff.Mode.SRC_IN)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height, paint)
        canvas.restoreToCount(layer)
    }

    companion object {
        const val LAYOUT_WIDTH = 1000f
    }
}
