/*
 * Clock widget preset that passes black as the text color.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class BlackClockWidget(context: Context) : ClockTextWidget(context, Color.BLACK, Color.WHITE, marginY = Color.BLACK)
