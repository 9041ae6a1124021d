/*
 * Stand-in for Fetch2's group API (com.tonyodev.fetch2.FetchGroup and FetchGroupObserver), which no registry
 * serves: the members app.download.DownloadStateStore implements and calls, a group's downloads split by status
 * and the observer told when they change.
 */
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.FetchObserver
import com.tonyodev.fetch2core.Reason

interface FetchGroup {
    val downloads: List<Download>
    val queuedDownloads: List<Download>
    val addedDownloads: List<Download>
    val pausedDownloads: List<Download>
    val downloadingDownloads: List<Download>
    val completedDownloads: List<Download>
    val cancelledDownloads: List<Download>
    val failedDownloads: List<Download>
    val deletedDownloads: List<Download>
    val removedDownloads: List<Download>
}

// also told which download triggered the change
interface FetchGroupObserver : FetchObserver<List<Download>> {
    fun onChanged(data: List<Download>, triggerDownload: Download, reason: Reason)
}
