/*
 * Watches one DownloadManager download by polling its row on a background coroutine and passing
 * status to a single Callback on the main thread. startListening stores the id and loops. Each
 * pass queries the row, works out a percentage and branches on the status, and the listening flag
 * decides whether another pass runs. Success, failure or a missing row clears the flag and ends
 * the loop, while other statuses keep it polling.
 */
package com.quanetia.magtapp.ui.views

import android.app.DownloadManager
import android.content.Context
import app.helpers.ContextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadManagerListener constructor(private var context: Context) {

    /**
     * The polling loop calls every method here inside withContext(Dispatchers.Main).
     */
    interface Callback {
        fun onProgress(percent: Int, bytesSoFar: Long)
        fun onTotalSize(totalSize: Long)
        fun onSuccess()
        fun onError(reason: Int)
    }

    private val downloadManager: DownloadManager = ContextUtils.getDownloadManager(context)
    /**
     * Set by startListening and read by both the polling loop and queryProgress.
     */
    private var downloadId: Long = 0
    /**
     * The polling loop's exit condition, set back to true at the start of each pass, so only a
     * branch in that same pass can end the loop.
     */
    private var listening: Boolean = false
    private var completed: Boolean = false
    private var listener: Callback? = null

    fun cancelDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
        listening = false
    }

    // Reads the progress of the download passed to startListening.
    suspend fun queryProgress(downloadId: Long): Int {
        var percentage = 0
        try {
            val query: DownloadManager.Query = DownloadManager.Query().setFilterById(this.downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toLong()
                val totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toLong()
                // For example, 250 of 1000 bytes gives 25, while a total of 0 or less gives 0 and
                // avoids dividing by zero.
                percentage = if (totalSize > 0) {
                    (bytesSoFar * 100 / totalSize).toInt()
                } else 0
            }
        } catch (ex: Exception) {
            // Any failure in the query is printed and the method returns 0.
            ex.printStackTrace()
        }
        return percentage
    }

    fun clearListener() {
        listener = null
    }

    fun setListener(callback: Callback) {
        listener = callback
    }


    fun startListening(downloadId: Long) {
        this.downloadId = downloadId

        // Runs on GlobalScope, so the loop is not tied to any lifecycle and ends only when
        // listening is false after a pass.
        GlobalScope.launch(Dispatchers.IO) {

            // Polls the download until it succeeds, fails or can no longer be found.
            do {

                listening = true

                val query: DownloadManager.Query = DownloadManager.Query().setFilterById(this@DownloadManagerListener.downloadId)

                val cursor = downloadManager.query(query)

                // If no row matches the id, the else branch reports error code -1 and stops
                // polling.
                if (cursor.moveToFirst()) {

                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    val bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toLong()
                    val totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toLong()
                    val percentage = if (totalSize > 0) {
                        bytesSoFar * 100 / totalSize
                    } else {
                        0L
                    }

                    when (status) {

                        DownloadManager.STATUS_RUNNING -> {

                            listening = true

                            withContext(Dispatchers.Main) {
                                listener?.onProgress(percentage.toInt(), bytesSoFar)
                            }
                            // The total size is sent along with each progress update while
                            // completed is false.
                            if (!completed) {
                                withContext(Dispatchers.Main) {
                                    listener?.onTotalSize(totalSize)
                                }
                            }
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            listening = false
                            withContext(Dispatchers.Main) {
                                listener?.onSuccess()
                            }
                        }
                        DownloadManager.STATUS_FAILED -> {

                            listening = false

                            withContext(Dispatchers.Main) {
                                listener?.onError(reason)
                            }
                        }
                        else -> {
                            // Statuses such as pending or paused keep polling without notifying
                            // the listener.
                            listening = true
                        }
                    }
                } else {
                    listening = false
                    withContext(Dispatchers.Main) {
                        listener?.onError(-1)
                    }
                }
                // The cursor is closed on every pass before the loop condition is checked.
                cursor.close()
            } while (listening)
        }
    }

}
