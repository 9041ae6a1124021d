/*
 * Same clock face as variant 0, with a different shared hand and rim color.
 */
package app.clockwidget

import android.content.Context

class SmartClockSticker1(context: Context) : SimpleTextWidget(
	context,
	0xff000000.toInt(),
	0x00000000,
	0xff000000.toInt()
)
