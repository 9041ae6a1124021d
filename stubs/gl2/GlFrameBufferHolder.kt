// Stand-in for img.ly's GlFrameBufferHolder (PESDK runtime, not served; imported by the app as
// gl2.GlFrameBufferHolder): a buffer of RGBA pixels read back from a frame buffer. No GL context
// runs here, so a read leaves the pixels as they are (transparent).
package gl2

import android.graphics.Bitmap

class GlFrameBufferHolder(private val width: Int, private val height: Int) {
    private val pixels = IntArray(width.coerceAtLeast(1) * height.coerceAtLeast(1))

    fun getWidth() = width

    fun getHeight() = height

    /** Reads the bound frame buffer's pixels from x, y into this buffer. */
    fun readPixels(x: Int, y: Int) {
    }

    fun toBitmap(): Bitmap {
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
