/*
 * Date sticker that sets only an outline color and keeps the default font.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker0(context: Context) : SmartDateStickerBase(
	context,
	0xffffffff.toInt(),
	outlineColor = 0x7fffffff
)
