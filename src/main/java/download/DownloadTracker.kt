/*
 * Polls DownloadManager through a Handler on the main looper. startTracking posts a
 * self-rescheduling Runnable, and each run calls checkDownload, which fires the listener callbacks
 * and decides whether to post again. trackedId and poll are the shared state; stopTracking clears
 * both, so only one id is followed at a time. Poll callbacks run on the main thread.
 */
package download

import android.app.DownloadManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.helpers.ContextUtils

/**
 * Follows one system download (by its DownloadManager id) and tells its listeners how it goes:
 * started, progress in percent, complete, or failed with DownloadManager's reason code. The state
 * is read from DownloadManager every half second until the download succeeds or fails; tracking a
 * new id stops following the earlier one.
 */
class DownloadTracker(context: Context) {

    interface Listener {
        fun onDownloadStarted(id: Long)
        fun onDownloadProgress(progress: Int, id: Long)
        fun onDownloadComplete(id: Long)
        fun onDownloadFailed(reason: Int)
    }

    private val downloadManager: DownloadManager = ContextUtils.getDownloadManager(context)
    private val listeners = mutableListOf<Listener>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * -1 means nothing is tracked; checkDownload compares against this value so that a Runnable
     * left over for an old id stops itself.
     */
    private var trackedId = -1L
    private var poll: Runnable? = null

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun startTracking(id: Long) {
        // Cancels the earlier poll first, so two Runnables never reschedule side by side.
        stopTracking()
        trackedId = id
        listeners.forEach { it.onDownloadStarted(id) }
        val runnable = object : Runnable {
            override fun run() {
                // Reschedules only while checkDownload reports the download as still running; a
                // terminal state or a replaced trackedId ends the loop.
                if (checkDownload(id)) handler.postDelayed(this, POLL_INTERVAL_MS)
            }
        }
        poll = runnable
        handler.post(runnable)
    }

    fun stopTracking() {
        poll?.let { handler.removeCallbacks(it) }
        poll = null
        trackedId = -1L
    }

    /** Reports the download's state; returns whether it is still running. */
    private fun checkDownload(id: Long): Boolean {
        // Stops a run whose id has since been replaced by stopTracking or by a newer
        // startTracking.
        if (id != trackedId) return false
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) {
                // A query that returns no row is reported as a failure with ERROR_UNKNOWN, and
                // polling stops.
                listeners.forEach { it.onDownloadFailed(DownloadManager.ERROR_UNKNOWN) }
                return false
            }
            when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Progress 100 is sent before completion, so listeners see a full bar even
                    // when the last poll showed less.
                    listeners.forEach { it.onDownloadProgress(100, id) }
                    listeners.forEach { it.onDownloadComplete(id) }
                    return false
                }
                DownloadManager.STATUS_FAILED -> {
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    listeners.forEach { it.onDownloadFailed(reason) }
                    return false
                }
                else -> {
                    val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Progress is skipped while the total is not positive, which avoids dividing
                    // by zero; polling still goes on.
                    if (total > 0) {
                        // For example, 750 of 3000 bytes gives 750 * 100 / 3000 = 25; multiplying
                        // first keeps the integer division from rounding down to 0.
                        val progress = (done * 100 / total).toInt()
                        listeners.forEach { it.onDownloadProgress(progress, id) }
                    }
                    return true
                }
            }
        }
        // A null cursor from query also ends polling, without any listener call.
        return false
    }

    companion object {
        private const val POLL_INTERVAL_MS = 500L
    }
}
