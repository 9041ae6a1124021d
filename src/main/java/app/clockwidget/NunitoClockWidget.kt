/*
 * Clock widget preset that renders white text in the NunitoBold font.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color
import widget.Fonts

class NunitoClockWidget(context: Context) : ClockTextWidget(context, Color.WHITE, Color.WHITE, Fonts.Font.NunitoBold, 0xFF8600EF.toInt(), 0xFF27FFB1.toInt())
