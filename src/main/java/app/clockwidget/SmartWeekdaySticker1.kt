/*
 * Weekday sticker like variant 0, with a different marginY value.
 */
package app.clockwidget

import android.content.Context

class SmartWeekdaySticker1(context: Context) : DayOfWeekWidget(
	context,
	0xffffffff.toInt(),
	marginY = 0xff000000.toInt()
)
