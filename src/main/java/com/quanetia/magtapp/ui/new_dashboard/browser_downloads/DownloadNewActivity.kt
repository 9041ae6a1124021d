/*
 * Shows browser downloads from a Fetch download manager in one list: unfinished and failed
 * downloads on top, a "Downloaded" separator with a count, then completed downloads. onCreate
 * wires the toolbar, the shared Fetch instance and its listener, the speedometer and the adapters,
 * then queries completed and failed downloads; each onResume queries the downloading, paused and
 * queued ones. Live Fetch events update the adapters and a map of in-flight downloads keyed by id,
 * from which updateTotals sums speed and bytes for the header and the speedometer. Pause, resume,
 * retry and remove are not done here but sent to DownloadService as intents. The listener is added
 * in initFetch, removed in onStop and added again in onRestart.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_downloads

import adapter.DownloadAdapter
import adapter.DownloadedAdapter
import adapter.SeparatorAdapter
import adapter.DownloadCountListener as SeparatorListener
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.DownloadService
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.AbstractFetchListener
import com.github.anastr.speedviewlib.SpeedView
import adapter.DownloadActionListener
import browser.DownloadFormatter as FileUtilsHelper

public class DownloadNewActivity : BaseActivity(),    DownloadActionListener,SeparatorListener {



    /**
     * Not reassigned in this class, so every non-progress event passes 0 as the third argument of
     * updateDownload.
     */
    private var downloadedBytes: Long = 0
    private var totalSpeed:Long=0
    /**
     * Passed as the ETA argument for events that carry no ETA.
     */
    private val unknownSize:Long=-1
    lateinit var downloadingAdapter : DownloadAdapter
    lateinit var downloadedAdapter : DownloadedAdapter
    lateinit var separatorAdapter : SeparatorAdapter

    private lateinit var concatAdapter: ConcatAdapter
    private var downloadList: List<Download> = emptyList()
    /**
     * Latest snapshot of each download counted in the totals, keyed by download id. onAdded,
     * onProgress and onResumed put entries; error, cancel, complete, delete, pause and remove take
     * them out; onQueued leaves the map unchanged.
     */
    private var downloads = HashMap<Int, Download>()
    /**
     * Null until initFetch runs in onCreate; every later `!!` relies on that call having happened
     * first.
     */
    private var fetch : Fetch? = null

    // The views of activity_download_new this screen uses.
    private val toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
    /**
     * Each getter calls findViewById on every access; nothing is cached.
     */
    private val downloadingRV get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.downloadingRV)
    private val speedometer get() = findViewById<SpeedView>(R.id.speedometer)
    private val downloadIndicator get() = findViewById<View>(R.id.downloadIndicator)
    private val pause get() = findViewById<android.widget.TextView>(R.id.pause)
    private val speedValue get() = findViewById<android.widget.TextView>(R.id.speedValue)
    private val downloadedSize get() = findViewById<android.widget.TextView>(R.id.downloadedSize)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_new)



        initToolbar()
        initFetch()
        initSpeedometer()
        // initAdapters runs before registerCompletedListeners so the query callbacks find the
        // lateinit adapters already set.
        initAdapters()
        registerCompletedListeners()
    }



    private fun registerCompletedListeners(){
        // Completed downloads set the separator count and fill the bottom section; failed ones go
        // to the top section with the active downloads so they can be retried.
        fetch!!.getDownloadsWithStatus(Status.COMPLETED, { downloadsComp: List<Download> ->
            separatorAdapter.setCount(downloadsComp.size)
            // Copied into an ArrayList because sortWith needs a mutable list; the comparator
            // orders by creation time, oldest first.
            val dList = ArrayList(downloadsComp)
            dList.sortWith({first, second -> first.created.compareTo(second.created)})
            for(download in dList){
                downloadedAdapter.updateDownload(download)
            }
        })
        fetch!!.getDownloadsWithStatus(Status.FAILED, { downloadsComp: List<Download> ->
            val dList = ArrayList(downloadsComp)
            dList.sortWith({first, second -> first.created.compareTo(second.created)})
            for(download in dList){
                downloadingAdapter.addOrUpdateDownload(download)
            }
        })
    }
    /**
     * Runs on every onResume, so coming back to the screen queries the downloading, paused and
     * queued downloads again and passes each to addOrUpdateDownload. The calls chain because each
     * getDownloadsWithStatus call returns the Fetch instance.
     */
    private fun registerActiveListeners() {
        fetch!!.getDownloadsWithStatus(Status.DOWNLOADING, { downloads: List<Download> ->
            val dList = ArrayList(downloads)
            dList.sortWith({first, second -> first.created.compareTo(second.created)})
            for(download in dList){
                downloadingAdapter.addOrUpdateDownload(download)
            }
        }).getDownloadsWithStatus(Status.PAUSED, { pausedDownloads: List<Download> ->
            val dList = ArrayList(pausedDownloads)
            dList.sortWith({first, second -> first.created.compareTo(second.created)})
            for(download in dList){
                downloadingAdapter.addOrUpdateDownload(download)
            }
        }).getDownloadsWithStatus(Status.QUEUED, { downloadsComp: List<Download> ->
            val dList = ArrayList(downloadsComp)
            dList.sortWith({first, second -> first.created.compareTo(second.created)})
            for(download in dList){
                downloadingAdapter.addOrUpdateDownload(download)
            }
        })

    }



    private fun initFetch(){
        fetch = MagtappApplication.getDownloadManager()
        fetch!!.addListener(fetchListener)
    }



    private fun initAdapters(){
        // Registers the list for a context menu, handled in onContextItemSelected.
        registerForContextMenu(downloadingRV)
        downloadingAdapter =  DownloadAdapter(this)
        // Makes this activity receive onCountChanged from the downloading adapter.
        downloadingAdapter.sizeListener = this
        downloadedAdapter =  DownloadedAdapter()
        // Starts at 0; set by the completed-downloads query and again in onCompleted.
        separatorAdapter =  SeparatorAdapter("Downloaded",0)
        // Section order in the one RecyclerView: downloading items, the separator row, then
        // downloaded items.
        concatAdapter = ConcatAdapter(downloadingAdapter,separatorAdapter,downloadedAdapter)
        val rvCount = downloadingRV
        rvCount.adapter = concatAdapter
    }

    private fun initToolbar() {
        this.setSupportActionBar(toolbar)
        supportActionBar?.title = "Downloads"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    /**
     * Range 0 to 500 matches updateTotals, which passes bytes per second divided by 1000, so full
     * scale is 500,000 B/s. The list's vertical layout manager is also set here.
     */
    private fun initSpeedometer(){
        speedometer.minSpeed = 0f
        speedometer.maxSpeed = 500f
        val linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        downloadingRV.layoutManager = linearLayoutManager

    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Only shows the adapter's selected index; the menu item itself is handled by the
        // superclass.
        Toast.makeText(this, "Item No : "+downloadingAdapter.getSelectedIndex(), Toast.LENGTH_LONG).show()
        return super.onContextItemSelected(item)
    }

    /**
     * Retry, remove, pause and resume all send the same extras ("url", "downloadId") to
     * DownloadService and differ only in the action string; the resulting Fetch events then update
     * this screen through fetchListener.
     */
    override fun onRetry(download: Download) {
        val intent = Intent(this, DownloadService::class.java)

        intent.putExtra("url", download.url)
        intent.putExtra(
            "downloadId",
            download.id
        )
        intent.action = "ACTION_RETRY"
        startService(intent)
    }

    override fun onRemove(download: Download) {
        val intent = Intent(this, DownloadService::class.java)

        intent.putExtra("url", download.url)
        intent.putExtra(
            "downloadId",
            download.id
        )
        intent.action = "ACTION_REMOVE"
        startService(intent)
    }

    override fun onPauseDownload(download: Download) {
        val intent = Intent(this, DownloadService::class.java)

        intent.putExtra("url", download.url)
        intent.putExtra(
            "downloadId",
            download.id
        )
        intent.action = "ACTION_PAUSE"
        startService(intent)
    }

    override fun onResumeDownload(download: Download) {
        val intent = Intent(this, DownloadService::class.java)

        intent.putExtra("url", download.url)
        intent.putExtra(
            "downloadId",
            download.id
        )
        intent.action = "ACTION_RESUME"
        startService(intent)
    }

    override fun onResume() {
        super.onResume()
        registerActiveListeners()
    }

    /**
     * The listener is removed in onStop and added again in onRestart, so live events arrive
     * whenever the activity is visible.
     */
    override fun onStop() {
        super.onStop()
        fetch!!.removeListener(fetchListener)
    }

    override fun onRestart() {
        super.onRestart()
        fetch!!.addListener(fetchListener)
    }

    /**
     * A count above zero shows the indicator and writes the count into the pause view; zero hides
     * the indicator and leaves the text as it was.
     */
    override fun onCountChanged(count: Int) {
        if(count > 0){

            downloadIndicator.visibility = View.VISIBLE
            pause.text = count.toString()
        }else{
            downloadIndicator.visibility = View.GONE
        }
    }

    /**
     * Each callback updates the matching adapter row, adjusts the downloads map, then recomputes
     * totals; only onQueued skips the map and the totals.
     */
    private val fetchListener: FetchListener = object : AbstractFetchListener() {
        override fun onError(
            download: Download,
            error: Error,
            throwable: Throwable?
        ) {
            super.onError(download, error, throwable)
            // Failed downloads stay in the top list with ETA -1 but stop counting toward speed and
            // size.
            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onProgress(
            download: Download,
            etaInMilliseconds: Long,
            downloadedBytesPerSecond: Long
        ) {
            // The only event that passes a real ETA and speed. put replaces any earlier snapshot
            // for the same id, so totals use the latest downloadedBytesPerSecond.
            downloadingAdapter.updateDownload(download, etaInMilliseconds, downloadedBytesPerSecond)
            downloads.put(download.id, download)
            updateTotals()
            // Shows the indicator on any progress event, whatever the count last sent to
            // onCountChanged.
            downloadIndicator.visibility= View.VISIBLE
        }
        override fun onAdded(download: Download) {
            downloadingAdapter.addOrUpdateDownload(download)
            downloads.put(download.id, download)
            updateTotals()
        }
        override fun onCancelled(download: Download) {
            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onCompleted(download: Download) {
            // Moves the item from the top section to the bottom one; the separator count is read
            // back from the downloaded adapter rather than incremented.
            downloadingAdapter.removeDownload(download)
            downloadedAdapter.updateDownload(download)
            separatorAdapter.setCount(downloadedAdapter.itemCount)
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onDeleted(download: Download) {

            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onResumed(download: Download) {
          downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)

            downloads.put(download.id, download)
            updateTotals()
        }
        override fun onPaused(download: Download) {
            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)
            // Removing a paused download from the map drops its speed and bytes from the header
            // until onResumed puts it back.
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onRemoved(download: Download) {
            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)
            downloads.remove(download.id)
            updateTotals()
        }
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            downloadingAdapter.updateDownload(download, unknownSize, downloadedBytes)

        }
    }

    /**
     * Sums downloadedBytesPerSecond and downloaded over the map. An empty map skips the loop and
     * shows zeros. Example: two entries at 200,000 and 300,000 B/s give totalSpeed 500,000, and
     * the needle moves to 500.
     */
    fun updateTotals(){
        totalSpeed =0
        var totalDownload =0L
        val dCount = downloads.count()
        for(dwnld in downloads.keys){
            if(dCount>0){
                totalSpeed+=downloads[dwnld]!!.downloadedBytesPerSecond
                totalDownload+=downloads[dwnld]!!.downloaded
            }else{
                totalSpeed=0
                totalDownload=0
            }
        }

        speedValue.text = FileUtilsHelper.formatSpeed(this,totalSpeed)
        downloadedSize.text = FileUtilsHelper.formatSize(this,totalDownload)
        // Converts bytes per second to the gauge's 0–500 scale; 1000 is the needle's move duration
        // in milliseconds.
        speedometer.speedTo(totalSpeed.toFloat()/1000, 1000)

    }



}
