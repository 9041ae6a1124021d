/*
 * Text sticker that renders today's date in the default locale's long date style, with a fixed
 * text width of 152 and padding of 38. Subclasses choose only the colors and the font.
 */
package app.clockwidget

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import widget.Fonts.Font
import smartsticker.TextSticker

open class SmartDateStickerBase(
		context: Context,
		textColor: Int,
		font: Font = Font.OpenSans,
		shadowColor: Int = 0,
		outlineColor: Int = 0
) : TextSticker(context, textColor, font, shadowColor, outlineColor) {
	private val width = 152f
	private val padding = 38f

	override fun generateText(): String {
		// A new Date() is taken on each call, so the text follows the day on which it is
		// generated.
		return SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG).format(Date())
	}

	override fun getTextWidth(): Float {
		return width
	}

	override fun getPadding(): Float {
		return padding
	}
}
