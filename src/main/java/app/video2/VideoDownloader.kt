/*
 * Tracks, in a set, the DownloadManager ids the caller passes to addDownload, and listens for the
 * system's download-complete broadcast while a listener is registered. Each broadcast for a
 * tracked id removes that id and queries its status, so every download is reported once, as
 * success or failure. cancelDownload also removes a tracked download from the system. register has
 * to happen before a download finishes for its result to arrive.
 */
package app.video2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

/**
 * Follows the system DownloadManager downloads that a screen enqueued (addDownload) and tells the
 * registered listener when one of them finishes or fails. Listening runs between register and
 * unregister; ids enqueued elsewhere are ignored.
 */
class VideoDownloader(private val context: Context) {

    interface DownloadListener {
        fun onDownloadComplete(id: Long)
        fun onDownloadFailed(id: Int)
        fun onDownloadProgress(progress: Int, id: Long)
        fun onDownloadStarted(id: Long)
    }

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Only ids in this set are reported. The receiver removes an id before reporting it, so a
     * second broadcast for the same id is ignored.
     */
    private val downloadIds = mutableSetOf<Long>()
    private var listener: DownloadListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 stands for a broadcast that carries no id.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadIds.remove(id)) {
                // Any status other than successful counts as a failure, and so does a download
                // whose row can no longer be found.
                if (statusOf(id) == DownloadManager.STATUS_SUCCESSFUL) {
                    listener?.onDownloadComplete(id)
                } else {
                    listener?.onDownloadFailed(id.toInt())
                }
            }
        }
    }

    private fun statusOf(id: Long): Int {
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        // When the query gives no cursor or no row, for example after the download was removed,
        // the status is taken as failed.
        return DownloadManager.STATUS_FAILED
    }

    fun addDownload(id: Long) {
        downloadIds.add(id)
        listener?.onDownloadStarted(id)
    }

    fun cancelDownload(id: Long) {
        if (downloadIds.remove(id)) {
            downloadManager.remove(id)
        }
    }

    fun register(listener: DownloadListener) {
        // The receiver is registered only while no listener is set. A second register call only
        // swaps the listener, so the receiver is never registered twice.
        if (this.listener == null) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_EXPORTED lets broadcasts sent from outside the app, such as the
                // download service's, reach this receiver.
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filter)
            }
        }
        this.listener = listener
    }

    fun unregister() {
        // The listener doubles as the registered flag. Calling unregister without register does
        // nothing, instead of unregisterReceiver throwing for an unknown receiver.
        if (listener != null) {
            context.unregisterReceiver(receiver)
            listener = null
        }
    }
}
