/*
 * Stand-in for Fetch2's module builder (com.tonyodev.fetch2.fetch.FetchModulesBuilder), which no registry serves:
 * only its main-thread handler, which app.download.DownloadStateStore posts observer calls to.
 */
package com.tonyodev.fetch2.fetch

import android.os.Handler
import android.os.Looper

object FetchModulesBuilder {
    val mainUIHandler = Handler(Looper.getMainLooper())
}
