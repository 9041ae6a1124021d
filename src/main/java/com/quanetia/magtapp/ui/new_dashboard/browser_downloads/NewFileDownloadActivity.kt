/*
 * Shows the app's downloads in one list: unfinished downloads on top, then a separator counting
 * finished ones, then finished downloads, with running totals of bytes and speed above. On
 * creation it takes the shared Fetch instance and queries it twice by status to fill the two
 * adapters. It also attaches a listener whose callbacks move downloads between the adapters and
 * keep a map of active downloads for the totals. The listener is detached in onPause and attached
 * again in onResume. Pause, resume and retry are sent to DownloadService as intents, while delete
 * calls Fetch directly.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_downloads

import adapter.DownloadAdapter2 as DownloadAdapter
import adapter.SeparatorAdapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.ConcatAdapter

import app.base.BaseActivity

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.DownloadService
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status

import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.AbstractFetchListener

import helpers.hide
import helpers.shareText
import helpers.show

import com.github.anastr.speedviewlib.SpeedView

import app.storage.StorageUtils

import browser.DownloadFormatter

class NewFileDownloadActivity : BaseActivity(), DownloadAdapter.DownloadAdapterListener {

    lateinit var downloadedAdapter: DownloadAdapter
    private lateinit var fetch: Fetch
    lateinit var downloadingAdapter: DownloadAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Rebuilt from zero on each updateSummary call, so it holds only the sum over the downloads
     * currently in activeDownloads.
     */
    private var downloadedBytes: Long = 0

    /**
     * Null until the matching status query in registerFetchCallbacks has returned, so each flag
     * has three states: unknown, empty and non-empty.
     */
    private var hasDownloading: Boolean? = null
    private var hasDownloaded: Boolean? = null


    lateinit var separatorAdapter: SeparatorAdapter

    // The views of activity_download_new this screen uses.
    private val toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    /**
     * Each of these getters calls findViewById again on every access instead of caching the view.
     */
    private val noDataView get() = findViewById<View>(R.id.noDataView)
    private val downloading_qty get() = findViewById<android.widget.TextView>(R.id.downloading_qty)
    private val ll_down_count get() = findViewById<View>(R.id.ll_down_count)
    private val download_lists get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.download_lists)
    private val downloadedBytesView get() = findViewById<android.widget.TextView>(R.id.downloadedBytesView)
    private val downloadSpeedView get() = findViewById<android.widget.TextView>(R.id.downloadSpeedView)
    private val speed_indicator get() = findViewById<SpeedView>(R.id.speed_indicator)
    /**
     * Maps download id to its latest Download snapshot, so repeated progress events for one id
     * overwrite a single entry instead of being counted twice.
     */
    private val activeDownloads = hashMapOf<Int, Download>()
    /**
     * Every callback except onQueued adds or removes the download in activeDownloads and then
     * calls updateSummary. onQueued only refreshes the row.
     */
    private val fetchListener: FetchListener = object : AbstractFetchListener() {
        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                downloadingAdapter.updateDownload(download)
                activeDownloads[download.id] = download
                updateSummary()
        }

        override fun onAdded(download: Download) {
            downloadingAdapter.addDownload(download)
            updateEmptyState()
            activeDownloads[download.id] = download
            updateSummary()
        }

        override fun onCancelled(download: Download) {
            downloadingAdapter.updateDownload(download)
            activeDownloads.remove(download.id)
            updateSummary()
        }

        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            super.onError(download, error, throwable)
            downloadingAdapter.updateDownload(download)
            activeDownloads.remove(download.id)
            updateSummary()

        }

        override fun onPaused(download: Download) {
            downloadingAdapter.updateDownload(download)
            activeDownloads.remove(download.id)
            updateSummary()

        }

        // Leaves activeDownloads untouched, so a queued download keeps or lacks its map entry
        // depending on the event before it.
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            downloadingAdapter.updateDownload(download)
        }

        override fun onResumed(download: Download) {
            downloadingAdapter.updateDownload(download)
            activeDownloads[download.id] = download
            updateSummary()

        }

        // Moves the download from the unfinished adapter to the finished one, then recounts the
        // list so the separator and badge stay correct.
        override fun onCompleted(download: Download) {
            downloadingAdapter.removeDownload(download)
            downloadedAdapter.addDownload(download)
            updateEmptyState()
            activeDownloads.remove(download.id)
            updateSummary()

        }

        // The download may sit in either adapter, so it is removed from both.
        override fun onDeleted(download: Download) {
            downloadedAdapter.removeDownload(download)
            downloadingAdapter.removeDownload(download)
            updateEmptyState()
            activeDownloads.remove(download.id)
            updateSummary()

        }

        override fun onRemoved(download: Download) {
            downloadedAdapter.removeDownload(download)
            downloadingAdapter.removeDownload(download)
            updateEmptyState()
            activeDownloads.remove(download.id)
            updateSummary()

        }
    }

    /**
     * The same listener object is added again by onResume after onCreate returns.
     */
    private fun initFetch() {
        fetch = MagtappApplication.getDownloadManager()
        fetch.addListener(fetchListener)
        registerFetchCallbacks()
    }

    /**
     * Each query answers through its own callback, and neither callback knows whether the other
     * has run. The empty view is therefore changed only when both flags agree. For example, if the
     * completed query returns three items while the other is still pending, hasDownloaded is true
     * and hasDownloading is null, so noDataView is left as it was.
     */
    private fun registerFetchCallbacks() {
        fetch.getDownloadsWithStatus(Status.COMPLETED) { downloadedFiles ->
            downloadedAdapter.setDownloads(downloadedFiles.sortedByDescending { it.created })
            if (downloadedFiles.isNotEmpty()) {
                separatorAdapter.setCount(downloadedFiles.size)
                hasDownloaded = true
            } else
                hasDownloaded = false


            if (hasDownloaded == false && hasDownloading == false) {
                noDataView.show()
            } else if (hasDownloaded == true && hasDownloading == true) {
                noDataView.hide()
            }

        }

        // These statuses cover everything except COMPLETED, so each download falls into exactly
        // one of the two queries.
        fetch.getDownloadsWithStatus(
            listOf(
                Status.DOWNLOADING,
                Status.PAUSED,
                Status.QUEUED,
                Status.NONE,
                Status.CANCELLED,
                Status.FAILED,
                Status.ADDED
            )
        ) {
            downloadingAdapter.setDownloads(it.sortedByDescending { it.created })
            if (it.isNotEmpty()) {
                downloading_qty.text = it.size.toString()
                ll_down_count.show()
                hasDownloading = true
            } else
            hasDownloading = false


            if (hasDownloaded == false && hasDownloading == false) {
                noDataView.show()
            } else if (hasDownloaded == true && hasDownloading == true) {
                noDataView.hide()
            }
        }
    }

    /**
     * Order in the ConcatAdapter sets the screen order: unfinished rows, then the separator, then
     * finished rows. The separator starts at a count of 0 until a query or updateEmptyState sets
     * it.
     */
    private fun initRecyclerView() {
        downloadedAdapter = DownloadAdapter(this)
        downloadingAdapter = DownloadAdapter(this)
        separatorAdapter = SeparatorAdapter("Downloaded", 0)
        concatAdapter = ConcatAdapter(downloadingAdapter, separatorAdapter, downloadedAdapter)
        download_lists.adapter = concatAdapter
       // Progress events call updateDownload often, and with no animator each rebind is drawn at
       // once.
       download_lists.itemAnimator = null

    }
    private fun setToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = "Downloads"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Adds up downloaded bytes and bytes per second over the active map. For example, two active
     * downloads at 3,000 and 2,000 bytes give downloadedBytes 5,000. The gauge is then fed 5,000 /
     * 1000 = 5.0, which is the byte total, not the speed.
     */
    fun updateSummary() {
        downloadedBytes = 0
        var sumTotalBytesPerSecond: Long = 0
        if (activeDownloads.size > 0) {

            for (key in activeDownloads.keys) {
                downloadedBytes += activeDownloads[key]!!.downloaded
                sumTotalBytesPerSecond += activeDownloads[key]!!.downloadedBytesPerSecond
            }
        }
        downloadedBytesView.text =
            DownloadFormatter.formatSize(this@NewFileDownloadActivity, downloadedBytes)
        downloadSpeedView.text =
            DownloadFormatter.formatSpeed(this@NewFileDownloadActivity, sumTotalBytesPerSecond)

        speed_indicator.setSpeed(
            (downloadedBytes.toFloat() / 1000).toFloat(), 1000
        )
    }

    /**
     * Sends the download's URL and id to DownloadService with a pause action instead of calling
     * fetch. Any resulting row change arrives through the listener.
     */
    override fun pauseDownload(download: Download) {
        val intent = Intent(this@NewFileDownloadActivity, DownloadService::class.java)
        intent.putExtra("url", download.url)
        intent.putExtra("downloadId", download.id)
        intent.action = "ACTION_PAUSE"
        this@NewFileDownloadActivity.startService(intent)
    }

    override fun resumeDownload(download: Download) {
        val intent = Intent(this@NewFileDownloadActivity, DownloadService::class.java)
        intent.putExtra("url", download.url)
        intent.putExtra("downloadId", download.id)
        intent.action = "ACTION_RESUME"
        this@NewFileDownloadActivity.startService(intent)
    }

    /**
     * Unlike registerFetchCallbacks, this works from the adapters' item counts, so it can both
     * show and hide the empty view in every case. It runs after the listener has changed an
     * adapter.
     */
    fun updateEmptyState() {
        if (downloadingAdapter.itemCount > 0) {
            downloading_qty.text = downloadingAdapter.itemCount.toString()
            ll_down_count.show()
        } else {
            ll_down_count.hide()
        }
        separatorAdapter.setCount(downloadedAdapter.itemCount)

        if (downloadingAdapter.itemCount == 0 && downloadedAdapter.itemCount == 0)
            noDataView.show()
        else
            noDataView.hide()
    }

    /**
     * Open and share file are made visible only for completed downloads. Other downloads keep
     * whatever visibility the menu resource gives these two items.
     */
    override fun onIconClicked(download: Download, view: View) {
        val popupmenu = PopupMenu(this, view)
        popupmenu.inflate(R.menu.downloads_option_menu)

        if (download.status == Status.COMPLETED) {
            popupmenu.menu.findItem(R.id.open_item).isVisible = true
            popupmenu.menu.findItem(R.id.share_download_file).isVisible = true
        }

        popupmenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.open_item -> {
                    StorageUtils.openFile(this@NewFileDownloadActivity, download.file)
                    return@setOnMenuItemClickListener true
                }
                R.id.share_download_file -> {
                    StorageUtils.shareDownloadedFile(download.file, this@NewFileDownloadActivity)
                    return@setOnMenuItemClickListener true
                }
                R.id.share_download_link -> {
                    shareText(this@NewFileDownloadActivity, download.url, "Share File Download link")
                    return@setOnMenuItemClickListener true
                }
                // The lists are not changed here. Rows go away when the listener's onDeleted or
                // onRemoved callback runs.
                R.id.delete_download_item -> {
                    if (::fetch.isInitialized) {
                        fetch.delete(download.id)
                    }
                    return@setOnMenuItemClickListener true
                }
            }
            // Returned for any item id not handled above, so the click is reported as not
            // consumed.
            false
        }
        popupmenu.show()
    }

    /**
     * A tap on an unfinished download does nothing.
     */
    override fun openDownload(download: Download) {
        if (download.status == Status.COMPLETED) {
            StorageUtils.openFile(this@NewFileDownloadActivity, download.file)
        }
    }

    /**
     * The toolbar is set first because setSupportActionBar needs the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_new)
        setToolbar()
        initFetch()
        initRecyclerView()
        MagtappApplication.logEvent("downloads_activity_open", null)
    }

    /**
     * While paused, no listener callbacks update the lists or the totals.
     */
    override fun onPause() {
        super.onPause()
        if (::fetch.isInitialized) {
            fetch.removeListener(fetchListener)
        }
    }

    override fun onResume() {
        super.onResume()
        if (::fetch.isInitialized) {
            fetch.addListener(fetchListener)
        }
    }

    /**
     * Works like pauseDownload and resumeDownload, differing only in the action string given to
     * DownloadService.
     */
    override fun retryDownload(download: Download) {
        val intent = Intent(this@NewFileDownloadActivity, DownloadService::class.java)
        intent.putExtra("url", download.url)
        intent.putExtra("downloadId", download.id)
        intent.action = "ACTION_RETRY"
        this@NewFileDownloadActivity.startService(intent)
    }

    /**
     * The toolbar's up arrow behaves the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
