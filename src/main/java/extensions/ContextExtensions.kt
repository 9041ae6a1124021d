/*
 * Context shortcuts for short and long toasts shown at once, and for getting the clipboard system
 * service as a ClipboardManager.
 */
package extensions

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.clipboardManager(): ClipboardManager =
    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
