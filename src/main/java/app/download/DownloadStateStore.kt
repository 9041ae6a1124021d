package app.download

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Reason
import downloadgroup.DownloadGroup
import downloadgroup.DownloadGroupObserver
import handlers.UiHandlers

class DownloadStateStore(value: Int, namespace: String) : DownloadGroup {
	/**
	 * Insertion-ordered, so listeners are notified in the order they were added; dispatch iterates
	 * while holding its lock.
	 */
	private val listeners = LinkedHashSet<DownloadGroupObserver>()
	/**
	 * Volatile so that other threads see the latest list reference.
	 */
	@Volatile
	override var downloads: List<Download> = emptyList()
		set(value) {
			// Each assignment rebuilds every per-status list from the new value; a download whose
			// status is not filtered here appears in none of them.
			field = value
			this.queued = value.filter { it.status == Status.QUEUED }
			this.added = value.filter { it.status == Status.ADDED }
			this.paused = value.filter { it.status == Status.PAUSED }
			this.downloading = value.filter { it.status == Status.DOWNLOADING }
			this.completed = value.filter { it.status == Status.COMPLETED }
			this.cancelled = value.filter { it.status == Status.CANCELLED }
			this.failed = value.filter { it.status == Status.FAILED }
			this.deleted = value.filter { it.status == Status.DELETED }
			this.removed = value.filter { it.status == Status.REMOVED }
		}

	override var queued: List<Download> = emptyList()
	override var added: List<Download> = emptyList()
	override var paused: List<Download> = emptyList()
	override var downloading: List<Download> = emptyList()
	override var completed: List<Download> = emptyList()
	override var cancelled: List<Download> = emptyList()
	override var failed: List<Download> = emptyList()
	override var deleted: List<Download> = emptyList()
	override var removed: List<Download> = emptyList()

	/**
	 * The list is stored on the calling thread at once; listeners are notified later on the main
	 * thread.
	 */
	fun dispatchUpdate(downloads: List<Download>, download: Download?, reason: Reason) {
		this.downloads = downloads
		when (reason) {
			// block progress updates are not forwarded to listeners
			Reason.DOWNLOAD_BLOCK_UPDATED -> Unit
			else -> {
				UiHandlers.mainHandler.post {
					synchronized(listeners) {
						listeners.forEach {
							it.onGroupChanged(downloads, reason)
							// onGroupChanged always fires first; onDownloadChanged fires only when
							// one download triggered the update.
							if (download != null) {
								it.onDownloadChanged(downloads, download, reason)
							}
						}
					}
				}
			}
		}
	}

}
