// Stand-in for img.ly's GL renderer (ly.img.android.opengl.canvas.GlLayerRect, PESDK, not served): the
// quad a layer's texture is drawn on, placed by its display rect inside the crop (the requested
// region), with the texture's position on it. There is no GL context here: it keeps both rects
// relative to the crop; drawing only counts the draws.
package ly.img.android.opengl.canvas

import android.graphics.Matrix
import android.graphics.RectF

class GlLayerRect : StageShape(false) {
    val shape = RectF()
    val texturePosition = RectF()
    var drawCount = 0
        private set

    fun setShape(displayRect: RectF, cropRect: RectF) {
        shape.set(displayRect)
        shape.offset(-cropRect.left, -cropRect.top)
    }

    fun setTexturePosition(displayRect: RectF, cropRect: RectF) {
        texturePosition.set(displayRect)
        texturePosition.offset(-cropRect.left, -cropRect.top)
    }

    fun draw() {
        drawCount++
    }

    /** The shape of a rect placed on the stage by the matrix, inside the requested region. */
    fun setShape(rect: RectF, matrix: Matrix, region: RectF) {
        val placed = RectF(rect)
        matrix.mapRect(placed)
        setShape(placed, region)
    }

    /** Where the texture lies: the rect placed by the matrix, relative to the texture's bounds. */
    fun setTextureRect(rect: RectF, matrix: Matrix, textureBounds: RectF) {
        val placed = RectF(rect)
        matrix.mapRect(placed)
        setTexturePosition(placed, textureBounds)
    }
}
