// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlRect, PESDK, not served): a quad
// placed by a rect inside a viewport, drawn with the program it is enabled for. There is no GL
// context here: it keeps the rect relative to the viewport; drawing only counts the draws.
package ly.img.android.opengl.canvas

import android.graphics.RectF

class GlRect : StageShape(false) {
    val shape = RectF()
    var drawCount = 0
        private set

    fun setShape(rect: RectF, viewport: RectF) {
        shape.set(rect)
        shape.offset(-viewport.left, -viewport.top)
    }

    fun draw() {
        drawCount++
    }
}
