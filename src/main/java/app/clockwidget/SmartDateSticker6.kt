/*
 * Date sticker that differs from variant 5 only in its text color.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker6(context: Context) : SmartDateStickerBase(
	context,
	0xffffffff.toInt()
)
