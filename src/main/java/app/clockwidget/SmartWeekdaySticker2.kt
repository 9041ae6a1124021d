/*
 * Weekday sticker like variant 0, with yet another marginY value.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker2(context: Context) : DayOfWeekWidget(
	context,
	0xffffffff.toInt(),
	marginY = 0xff0057ff.toInt()
)
