/*
 * Visibility and text-clearing helpers for views, each paired with a plain function under its own
 * JVM name so Java callers can use it.
 */
package helpers

import android.view.View
import android.widget.EditText

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

fun View.hide() {
    // GONE rather than INVISIBLE, so the hidden view also gives up its space in the layout.
    visibility = View.GONE
}

@JvmName("hideView")
fun hide(view: View) = view.hide()

// A visible view is hidden (GONE); an invisible or gone one is shown.
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun EditText.clearText() {
    setText("")
}

@JvmName("clearTextOf")
fun clearText(editText: EditText) = editText.clearText()
