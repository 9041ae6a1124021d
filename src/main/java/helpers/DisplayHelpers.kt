/*
 * Wraps the deprecated Display.getRealSize, so callers get a new Point instead of filling one
 * themselves.
 */
package helpers

import android.graphics.Point
import android.view.Display

// The full size of the display in pixels, system bars included.
@Suppress("DEPRECATION")
fun getRealSize(display: Display): Point {
    val point = Point()
    display.getRealSize(point)
    return point
}
