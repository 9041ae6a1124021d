// Stand-in for img.ly's ColorMatrixUtils (PESDK runtime, not served): the colour matrices of the
// sticker adjustments. Each value is 0 for "unchanged"; saturation and contrast -1..1, brightness
// -1..1 of the full range, opacity 0..1.
package ly.img.android.pesdk.utils

import android.graphics.ColorMatrix

object ColorMatrixUtils {
    @JvmStatic
    fun createSaturationMatrix(saturation: Float) = ColorMatrix().apply { setSaturation(saturation + 1f) }

    @JvmStatic
    fun createContrastMatrix(contrast: Float): ColorMatrix {
        val scale = contrast + 1f
        val offset = (1f - scale) * 127.5f
        return ColorMatrix(floatArrayOf(
            scale, 0f, 0f, 0f, offset,
            0f, scale, 0f, 0f, offset,
            0f, 0f, scale, 0f, offset,
            0f, 0f, 0f, 1f, 0f))
    }

    @JvmStatic
    fun createBrightnessMatrix(brightness: Float): ColorMatrix {
        val offset = brightness * 255f
        return ColorMatrix(floatArrayOf(
            1f, 0f, 0f, 0f, offset,
            0f, 1f, 0f, 0f, offset,
            0f, 0f, 1f, 0f, offset,
            0f, 0f, 0f, 1f, 0f))
    }

    @JvmStatic
    fun createOpacityMatrix(opacity: Float) = ColorMatrix().apply { setScale(1f, 1f, 1f, opacity) }
}
