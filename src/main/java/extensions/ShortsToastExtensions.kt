package extensions

import android.app.DownloadManager
import android.content.Context
import android.widget.Toast
import app.helpers.ContextUtils

/** A short toast telling the user that an action failed. */
fun Context.showErrorToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.getDownloadManager(): DownloadManager = ContextUtils.getDownloadManager(this)
