/*
 * TextWidget that shows today's full weekday name in the default locale, such as "Monday". The
 * date is read again each time generateText is called.
 */
package app.clockwidget

import android.content.Context
import androidx.annotation.ColorInt
import widget.Fonts
import widget.TextWidget
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class DayOfWeekWidget(
  context: Context,
  @ColorInt
  color: Int,
  font: Fonts.Font = Fonts.Font.OpenSans,
  marginX: Int = 0,
  marginY: Int = 0
) : TextWidget(context, color, font, marginX, marginY) {

  override fun generateText(): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())

}
