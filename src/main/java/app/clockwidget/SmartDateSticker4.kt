/*
 * Date sticker using Nunito Bold, with shadow and outline colors both passed by position.
 */
package app.clockwidget

import android.content.Context
import widget.Fonts

class SmartDateSticker4(context: Context) : SmartDateStickerBase(
	context,
	0xffffffff.toInt(),
	Fonts.Font.NunitoBold,
	0xff8600ef.toInt(),
	0xff27ffb1.toInt()
)
