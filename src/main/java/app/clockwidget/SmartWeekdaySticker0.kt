/*
 * Weekday sticker with one positional argument after context and a named marginY.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker0(context: Context) : DayOfWeekWidget(
	context,
	0xffffffff.toInt(),
	marginY = 0x7fffffff
)
