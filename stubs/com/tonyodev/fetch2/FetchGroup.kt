/*
 * Stand-in for Fetch2's group API (com.tonyodev.fetch2.FetchGroup and FetchGroupObserver), which no registry
 * serves, under the names app.download.DownloadStateStore uses: a group's downloads split by status, and the
 * observer told when they change.
 */
package downloadgroup

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2core.Reason

interface DownloadGroup {
    val downloads: List<Download>
    val queued: List<Download>
    val added: List<Download>
    val paused: List<Download>
    val downloading: List<Download>
    val completed: List<Download>
    val cancelled: List<Download>
    val failed: List<Download>
    val deleted: List<Download>
    val removed: List<Download>
}

interface DownloadGroupObserver {
    fun onGroupChanged(downloads: List<Download>, reason: Reason)
    fun onDownloadChanged(downloads: List<Download>, download: Download, reason: Reason)
}
