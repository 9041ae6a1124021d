/*
 * Generic null-check helpers and a View extension that hides the soft keyboard through the system
 * InputMethodManager.
 */
package app.util5

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun <T> isNull(value: T?): Boolean {
    return value == null
}

fun <T> isNotNull(value: T?): Boolean {
    return !isNull(value)
}

fun View.hideKeyboard() {
    val imm: InputMethodManager =
        ContextCompat.getSystemService(this.context, InputMethodManager::class.java) as InputMethodManager
    // Flags of 0 hide the keyboard whether it was shown implicitly or explicitly.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
