/*
 * Boxed clock widget preset that passes white for both the text and background colors.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class WhiteBoxedClockWidget(context: Context) : BoxedClockWidget(context, Color.WHITE, Color.WHITE)
