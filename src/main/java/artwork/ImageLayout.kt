/*
 * Lays out one row whose frame is the full width by rowHeight, then draws its bitmap into that
 * frame. The bitmap is scaled either to fill the frame or to fit inside it at its own proportions.
 * The companion holds three ready ImageSources made from drawable resources.
 */
package artwork

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.quanetia.magtapp.R
import ly.img.android.pesdk.backend.decoder.ImageSource
import textlayout.TextLayout

/**
 * A picture row of a text design: [image] in a row [width] wide and [rowHeight] high. With
 * [keepAspect] the image is fitted into the row at its own aspect ratio and centred; without it,
 * it is stretched over the row.
 */
class ImageLayout(
    private val width: Float,
    private val rowHeight: Float,
    private val image: ImageSource,
    private val keepAspect: Boolean
) : TextLayout() {

    private val paint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
    }

    override fun build() {
        // build only sets the frame. It has to run before draw, which copies the frame as the
        // drawing target.
        frame.set(0f, 0f, width, rowHeight)
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until the source can give a bitmap.
        val bitmap = image.bitmap ?: return
        val target = RectF(frame)
        // A bitmap with a zero side skips the fitting and is drawn stretched over the frame.
        if (keepAspect && bitmap.width > 0 && bitmap.height > 0) {
            // The smaller of the two scales makes the whole image fit. For example, a 200×100
            // bitmap in a 300×300 row scales by 1.5 to 300×150 and sits 75 from the top.
            val scale = minOf(width / bitmap.width, rowHeight / bitmap.height)
            val w = bitmap.width * scale
            val h = bitmap.height * scale
            target.set((width - w) / 2f, (rowHeight - h) / 2f, (width + w) / 2f, (rowHeight + h) / 2f)
        }
        canvas.drawBitmap(bitmap, null, target, paint)
    }

    companion object {
        @JvmField
        val imageOne: ImageSource = ImageSource.create(R.drawable.design_asset_celebrate_simple_01)

        @JvmField
        val imageTwo: ImageSource = ImageSource.create(R.drawable.design_asset_celebrate_simple_02)

        @JvmField
        val imageThree: ImageSource = ImageSource.create(R.drawable.design_asset_celebrate_simple_03)
    }
}
