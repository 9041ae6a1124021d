/*
 * Clock widget preset that passes white for both the text and background colors.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class LargeClockWidget(context: Context) : ClockTextWidget(context, Color.WHITE, Color.WHITE, marginY = Int.MAX_VALUE)
