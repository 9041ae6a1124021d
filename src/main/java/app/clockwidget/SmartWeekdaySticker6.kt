/*
 * Weekday sticker like variant 5, with a different value for its single argument.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker6(context: Context) : DayOfWeekWidget(
	context,
	0xffffffff.toInt()
)
