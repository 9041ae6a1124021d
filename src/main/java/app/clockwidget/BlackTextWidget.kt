/*
 * SimpleTextWidget preset built with black, followed by two white colors.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class BlackTextWidget(context: Context) : SimpleTextWidget(context, Color.BLACK, Color.WHITE, Color.WHITE)
