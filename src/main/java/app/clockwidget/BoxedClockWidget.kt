package app.clockwidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import widget.Fonts
import kotlin.math.roundToInt

/**
 * Draws two square textured boxes, with the hour at the left edge and the minute at the right edge
 * of the widget.
 */
open class BoxedClockWidget(
  context: Context,
  @ColorInt
  color: Int,
  @ColorInt
  backgroundColor: Int,
  font: Fonts.Font = Fonts.Font.OpenSans
) : ClockTextWidget(context, color, backgroundColor, font) {

  override val textSize2: Float
    get() = 30F

  protected val hourBounds: MultiRect by lazy {
    // Lazy, so it is measured only when first drawn. The width passed here is ClockTextWidget's
    // fixed 330.
    drawableFont.renderText(hourText, width)}
  protected val minuteBounds: MultiRect by lazy {
    drawableFont.renderText(minuteText, width)}

  override fun calculateSize(): ImageSize {

    // Fixed width; the height is the box height plus the space reserved for the am/pm marker
    return ImageSize(
      1024,
      (boxLeafHeight + offset).roundToInt()
    )
  }

  /**
   * Left empty because draw renders everything itself, without calling super.
   */
  override fun drawContent(canvas: Canvas) {
  }

  override fun draw(canvas: Canvas) {
    // Retrieve an Android resources instance in order to retrieve bitmap resources
    val res = context?.resources ?: MagtappApplication.getAppContext().resources
    // Retrieve our drawable texture
    val texture = ResourcesCompat.getDrawable(res, R.drawable.boxed_background, null)!!.toBitmap(boxLeafWidth, boxLeafHeight)

    // Draw that texture onto our canvas
    val paint = Paint().apply {
      isFilterBitmap = true
    }
    // The hour box starts at the origin. The same rect is reused for the minute box.
    val rect = MultiRect.obtainFromInts(0, 0, boxLeafWidth, boxLeafHeight)
    canvas.drawBitmap(texture, null, rect, paint)
    // Subtracting the measured text centre from the box centre centres the digits in the box.
    canvas.drawText(hourText, rect.centerX() - hourBounds.centerX(), rect.centerY() - hourBounds.centerY(), textPaint)

    // Move the same rect to the right edge for the minute box
    rect.offsetTo(size.width - rect.width(), 0F)
    canvas.drawBitmap(texture, null, rect, paint)
    canvas.drawText(minuteText, rect.centerX() - minuteBounds.centerX(), rect.centerY() - minuteBounds.centerY(), textPaint)

    // Recycle the created rect, we only need this for the drawing calls
    rect.recycle2()

    // Draw the am/pm marker
    drawMarker(canvas)
  }

  companion object {
    /**
     * Both sides are 478, so the two boxes fill 956 of the 1024 width.
     */
    const val boxLeafWidth = 478
    const val boxLeafHeight = 478
  }
}
