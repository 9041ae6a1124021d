/*
 * Date sticker using the default font and default shadow and outline colors.
 */
package app.clockwidget

import android.content.Context

class SmartDateSticker5(context: Context) : SmartDateStickerBase(
	context,
	0xff000000.toInt()
)
