/*
 * Clock widget preset that draws its hour and minute text in blue.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class BlueClockWidget(context: Context) : ClockTextWidget(context, 0xFF0057FF.toInt(), Color.WHITE, marginY = 0xFF0057FF.toInt())
