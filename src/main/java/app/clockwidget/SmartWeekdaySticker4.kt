/*
 * Weekday sticker passing Nunito Bold as the font, followed by two more positional arguments.
 */
package app.clockwidget

import android.content.Context
import widget.Fonts

class SmartWeekdaySticker4(context: Context) : DayOfWeekWidget(
	context,
	0xffffffff.toInt(),
	Fonts.Font.NunitoBold,
	0xff8600ef.toInt(),
	0xff27ffb1.toInt()
)
