/*
 * Date sticker like variant 0, with yet another outline color argument.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker2(context: Context) : SmartDateStickerBase(
	context,
	0xffffffff.toInt(),
	outlineColor = 0xff0057ff.toInt()
)
