/*
 * Thin Context aliases for the shorts screens, forwarding to showToast and ContextUtils so callers
 * need no other import.
 */
package extensions

import android.app.DownloadManager
import android.content.Context
import app.helpers.ContextUtils
import helpers.showToast

/** A short toast telling the user that an action failed. */
fun Context.showErrorToast(message: String) = showToast(message)

fun Context.getDownloadManager(): DownloadManager = ContextUtils.getDownloadManager(this)
