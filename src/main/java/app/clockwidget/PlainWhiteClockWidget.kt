/*
 * Clock widget preset with white text, the default font and zero margins.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class PlainWhiteClockWidget(context: Context) : ClockTextWidget(context, Color.WHITE, Color.WHITE)
