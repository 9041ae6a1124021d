package viewutils

import android.view.View
import android.view.ViewGroup

/**
 * Applies a change to a view, and with [withChildren] to every view inside it as well.
 */
object ViewGeometry {
    @JvmStatic
    fun update(view: View, withChildren: Boolean, change: (View) -> Unit) {
        change(view)
        if (withChildren && view is ViewGroup) {
            for (i in 0 until view.childCount) update(view.getChildAt(i), true, change)
        }
    }
}
