/*
 * Weekday sticker passing a single argument after context, leaving the rest defaulted.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker5(context: Context) : DayOfWeekWidget(
	context,
	0xff000000.toInt()
)
