/*
 * Clock face variant with one color for hands and rim, and a fill of 0.
 */
package app.clockwidget

import android.content.Context

class SmartClockSticker0(context: Context) : SimpleTextWidget(
	context,
	0xffffffff.toInt(),
	0x00000000,
	0xffffffff.toInt()
)
