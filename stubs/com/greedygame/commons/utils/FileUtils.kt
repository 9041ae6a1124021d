// Stand-in for the GreedyGame SDK's com.greedygame.commons.utils.FileUtils: reads a cached image.
package com.greedygame.commons.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileUtils {
    /** The image at [path], or null when there is no readable image there. */
    @JvmStatic
    fun readBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
