// Stand-in for the GreedyGame SDK's com.greedygame.commons.utils.BlurBuilder. The SDK's blur
// (RenderScript) is not rebuilt: the image is handed back as it is.
package com.greedygame.commons.utils

import android.content.Context
import android.graphics.Bitmap

object BlurBuilder {
    @JvmStatic
    fun safeBlur(context: Context, bitmap: Bitmap?, dominantColor: Int): Bitmap? = bitmap
}
