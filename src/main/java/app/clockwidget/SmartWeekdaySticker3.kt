/*
 * Weekday sticker that passes 0 as its first argument after context, plus a marginY.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker3(context: Context) : DayOfWeekWidget(
	context,
	0x00000000,
	marginY = 0xffffffff.toInt()
)
