/*
 * Static helpers, callable from Java, for walking a view tree and finding where a view sits on the
 * screen.
 */
package viewutils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import ly.img.android.pesdk.backend.model.chunk.RectRecycler

/**
 * Applies a change to a view, and with [withChildren] to every view inside it as well; where a view
 * lies on the screen.
 */
object ViewGeometry {
    @JvmStatic
    fun update(view: View, withChildren: Boolean, change: (View) -> Unit) {
        // Depth first, with each view changed before its children; a view that isn't a ViewGroup
        // ends the walk at that view.
        change(view)
        if (withChildren && view is ViewGroup) {
            for (i in 0 until view.childCount) update(view.getChildAt(i), true, change)
        }
    }

    /** The part of the window that the view's root shows (above a soft keyboard), in screen pixels; a pooled rect. */
    @JvmStatic
    fun getVisibleRect(view: View): Rect {
        // Taken from RectRecycler instead of being allocated; the caller owns it afterwards.
        val rect = RectRecycler.obtain()
        view.getWindowVisibleDisplayFrame(rect)
        return rect
    }

    /** The view's top on the screen, its translation included. */
    @JvmStatic
    fun getViewOffset(view: View): Float {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Only the y coordinate from getLocationOnScreen is returned.
        return location[1].toFloat()
    }
}
