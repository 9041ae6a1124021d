/*
 * Date sticker that passes text color 0 and sets an outline color.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker3(context: Context) : SmartDateStickerBase(
	context,
	0x00000000,
	outlineColor = 0xffffffff.toInt()
)
