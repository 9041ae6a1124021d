/*
 * Clock widget preset with white text and a transparent background color argument.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class TransparentClockWidget(context: Context) : ClockTextWidget(context, Color.WHITE, Color.TRANSPARENT, marginY = Color.WHITE)
