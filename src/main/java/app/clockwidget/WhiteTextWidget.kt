/*
 * SimpleTextWidget preset built with white, followed by two black colors.
 */
package app.clockwidget

import android.content.Context
import android.graphics.Color

class WhiteTextWidget(context: Context) : SimpleTextWidget(context, Color.WHITE, Color.BLACK, Color.BLACK)
