/*
 * Stand-in for Fetch2's main-thread handler (the library's uiHandler), which no registry serves, under the name
 * app.download.DownloadStateStore uses.
 */
package handlers

import android.os.Handler
import android.os.Looper

object UiHandlers {
    val mainHandler = Handler(Looper.getMainLooper())
}
