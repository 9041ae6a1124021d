/*
 * Acts as a Fetch FetchGroup whose download list is split by status and whose observers are told
 * of changes on the main thread. dispatchUpdate stores the new list, which through the downloads
 * setter refreshes each per-status list, then posts callbacks unless the reason is a block update.
 */
package app.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.FetchGroupObserver
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.fetch.FetchModulesBuilder
import com.tonyodev.fetch2core.Reason

class DownloadStateStore(value: Int, namespace: String) : FetchGroup {
	/**
	 * Keeps observers in insertion order with no duplicates, and callbacks fire in that order.
	 */
	private val listeners = LinkedHashSet<FetchGroupObserver>()
	@Volatile
	override var downloads: List<Download> = emptyList()
		set(value) {
			field = value
			// Each status list is rebuilt by filtering: three downloads, two QUEUED and one
			// PAUSED, give queuedDownloads two items, pausedDownloads one and the rest empty.
			this.queuedDownloads = value.filter { it.status == Status.QUEUED }
			this.addedDownloads = value.filter { it.status == Status.ADDED }
			this.pausedDownloads = value.filter { it.status == Status.PAUSED }
			this.downloadingDownloads = value.filter { it.status == Status.DOWNLOADING }
			this.completedDownloads = value.filter { it.status == Status.COMPLETED }
			this.cancelledDownloads = value.filter { it.status == Status.CANCELLED }
			this.failedDownloads = value.filter { it.status == Status.FAILED }
			this.deletedDownloads = value.filter { it.status == Status.DELETED }
			this.removedDownloads = value.filter { it.status == Status.REMOVED }
		}

	override var queuedDownloads: List<Download> = emptyList()
	override var addedDownloads: List<Download> = emptyList()
	override var pausedDownloads: List<Download> = emptyList()
	override var downloadingDownloads: List<Download> = emptyList()
	override var completedDownloads: List<Download> = emptyList()
	override var cancelledDownloads: List<Download> = emptyList()
	override var failedDownloads: List<Download> = emptyList()
	override var deletedDownloads: List<Download> = emptyList()
	override var removedDownloads: List<Download> = emptyList()

	fun dispatchUpdate(downloads: List<Download>, download: Download?, reason: Reason) {
		this.downloads = downloads
		when (reason) {
			// block progress updates are not forwarded to listeners
			Reason.DOWNLOAD_BLOCK_UPDATED -> Unit
			else -> {
				// Callbacks run later on the main thread and receive this call's downloads
				// argument, so each one sees its own update's list even if the field has changed
				// since.
				FetchModulesBuilder.mainUIHandler.post {
					synchronized(listeners) {
						listeners.forEach {
							it.onChanged(downloads, reason)
							// The two-argument onChanged always fires first; the one with the download
							// fires only when one download triggered the update.
							if (download != null) {
								it.onChanged(downloads, download, reason)
							}
						}
					}
				}
			}
		}
	}

}
