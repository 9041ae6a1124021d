/*
 * Date sticker like variant 0, with a different outline color argument.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker1(context: Context) : SmartDateStickerBase(
	context,
	0xffffffff.toInt(),
	outlineColor = 0xff000000.toInt()
)
