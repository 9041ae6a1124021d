/*
 * Clock widget preset that passes black for both the text and background color arguments.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class DarkClockWidget(context: Context) : ClockTextWidget(context, Color.BLACK, Color.BLACK)
