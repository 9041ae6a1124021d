/*
 * Formats the current time as hour-and-minute text and lets TextWidget render it, following the
 * device's 12/24-hour setting. In 12-hour mode, a lowercase am/pm marker is measured, space for it
 * is reserved in offset, and the marker is drawn at the bottom-right after the base drawing. The
 * time is read once at construction, so the text never advances.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.text.format.DateFormat
import widget.Fonts
import widget.TextWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ly.img.android.pesdk.backend.model.chunk.MultiRect

/**
 * TextWidget receives color in its colour slot. Here, color is also used by the am/pm
 * marker paint.
 */
open class ClockTextWidget(
  context: Context,
  color: Int,
  backgroundColor: Int,
  font: Fonts.Font = Fonts.Font.OpenSans,
  marginX: Int = 0,
  marginY: Int = 0
) : TextWidget(context, color, font, marginX, marginY) {

  /**
   * Single instant shared by every formatter below, so the hour, minute and marker always agree.
   */
  private val date = Date()
  private val locale = Locale.getDefault()

  override val width: Float = 330f

  protected val use12HourFormat = !DateFormat.is24HourFormat(context)
  /**
   * At 14:05, "hh" gives "02" and "HH" gives "14".
   */
  protected val hourText = SimpleDateFormat(if (use12HourFormat) "hh" else "HH", locale).format(date)
  protected val minuteText = SimpleDateFormat("mm", locale).format(date)
  /**
   * Null in 24-hour mode; markerPaint and drawMarker read it only when use12HourFormat is true.
   */
  protected val typeface = if (use12HourFormat) getDrawableFont(Fonts.Font.OpenSans) else null
  protected val amPmText = if (use12HourFormat) SimpleDateFormat("a", locale).format(date).lowercase(locale) else ""
  protected val textSize: Float
    get() = 100F
  protected val markerPaint by lazy {
    if (use12HourFormat) TextPaint(basePaint()).apply {
      textSize = this@ClockTextWidget.textSize
      typeface = this@ClockTextWidget.typeface!!.typeface
      this.color = color
    } else null
  }
  protected val textBounds: MultiRect by lazy {
    typeface?.renderText(
    amPmText,
    textSize
  ) ?: MultiRect.obtainZero()}

  // Space reserved for the am/pm marker
  override val offset: Float = if (use12HourFormat) {
    // For example, a marker 60 units wide reserves 110.
    textBounds.width() + 50
  } else 0f

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    drawMarker(canvas)
  }

  fun drawMarker(canvas: Canvas) {
    // Draw the am/pm
    if (use12HourFormat) {
      // Places the marker's left edge one marker width in from the right edge, lifted from the
      // bottom by its bottom bound.
      canvas.drawText(
        amPmText,
        textBounds.width().let { size.width - it },
        textBounds.bottom.let { size.height - it },
        markerPaint!!)
    }
  }


  override fun generateText(): String {
    return "$hourText:$minuteText"
  }

}
