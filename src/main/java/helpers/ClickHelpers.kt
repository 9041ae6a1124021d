/*
 * Wraps a click action in a View.OnClickListener that passes the tapped view along.
 */
package helpers

import android.view.View

/** Runs [action] each time [view] is tapped. */
fun setOnClick(view: View, action: (View) -> Unit) {
    view.setOnClickListener { action(it) }
}
