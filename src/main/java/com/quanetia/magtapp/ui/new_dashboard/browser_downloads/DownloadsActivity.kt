/*
 * Lists the app's downloads, newest first, and keeps the list current as downloads change.
 * loadDownloads gets the download manager from MagtappApplication and reads its downloads.
 * showSortedDownloads fills both the adapter and the `downloads` backing list. After that,
 * fetchListener passes each download event to the adapter. The search box filters `downloads` by
 * file name. Row actions from the adapter go back to the download manager through the
 * DownloadActionListener methods, using the download id.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_downloads

import adapter.DownloadAdapter3
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import app.databinding.RecyclerScreenBinding
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2core.DownloadBlock
import app.helpers.showToastMessage
import java.io.File
import app.storage.StorageUtils

class DownloadsActivity : BaseActivity(), DownloadAdapter3.DownloadActionListener {
    private lateinit var binding: RecyclerScreenBinding
    private lateinit var fetch: Fetch
    private lateinit var adapter: DownloadAdapter3
    /**
     * Unfiltered copy of the downloads, newest first. Search results are built from it, so it must
     * stay in step with the adapter when a download is added or removed.
     */
    private val downloads = ArrayList<Download>()
    /**
     * Most events only refresh the matching row. onAdded and onRemoved also change `downloads`, so
     * later searches see the new set. Every callback uses `adapter`, which onCreate assigns before
     * loadDownloads registers this listener.
     */
    private val fetchListener = object : AbstractFetchListener() {
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
            super.onError(download, error, throwable)
            showErrorToast(download)
            adapter.updateDownload(download)
        }

        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long,
        ) {
            super.onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond)
            adapter.updateDownload(download)
        }

        override fun onAdded(download: Download) {
            super.onAdded(download)
            adapter.addDownload(download)
            // Inserted at index 0 to keep the newest-first order that showSortedDownloads set up.
            downloads.add(0, download)
            showAddedToast(download)
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            super.onQueued(download, waitingOnNetwork)
            adapter.updateDownload(download)
        }

        override fun onCompleted(download: Download) {
            super.onCompleted(download)
            adapter.updateDownload(download)
            showCompletedToast(download)
        }

        override fun onPaused(download: Download) {
            super.onPaused(download)
            adapter.updateDownload(download)
        }

        override fun onResumed(download: Download) {
            super.onResumed(download)
            adapter.updateDownload(download)
        }

        override fun onRemoved(download: Download) {
            super.onRemoved(download)
            adapter.removeDownload(download)
            // Matches on id, so every entry with that id is dropped, even if it is a different
            // object from the one passed in.
            downloads.removeAll { it.id == download.id }
        }

        override fun onDeleted(download: Download) {
            super.onDeleted(download)
            adapter.updateDownload(download)
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>, totalBlocks: Int,
        ) {
            super.onStarted(download, downloadBlocks, totalBlocks)
            adapter.updateDownload(download)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads)
        // The adapter must exist before loadDownloads runs, because both the fetch callback and
        // the listener write to it.
        adapter = DownloadAdapter3(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setupToolbar()
        loadDownloads()
        MagtappApplication.logEvent("downloads_activity_open", null)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.toolbar_search_menu, menu)
            val item = menu.findItem(R.id.action_search)
            val searchView = item.actionView as SearchView
            searchView.queryHint = "Search Downloads"

            val editText = searchView.findViewById<EditText>(R.id.search_src_text)
            editText.setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            editText.setTextColor(ContextCompat.getColor(this, R.color.black))
            // Names starting with the query come first; otherwise names containing it are shown.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {

                    // A null or blank query shows the full unfiltered list again.
                    if (query == null || query.isBlank())
                        adapter.setDownloads(downloads)
                    else {
                        // Matching ignores case and checks only the file name, not the path.
                        // Example: with "Report.pdf" and "my_rep.txt", the query "rep" shows only
                        // Report.pdf. The query "txt" matches no name start, so the contains pass
                        // shows my_rep.txt.
                        val downloads1_start = downloads.filter {
                            File(it.file).name.startsWith(query, true)
                        }
                        if (downloads1_start.isEmpty()) {
                            val downloads1 = downloads.filter {
                                File(it.file).name.contains(query, true)
                            }
                            adapter.setDownloads(downloads1)
                        } else
                            adapter.setDownloads(downloads1_start)
                    }
                    // Returning false leaves the default SearchView handling of the submit in
                    // place.
                    return false
                }

                override fun onQueryTextChange(query: String?): Boolean {
                    if (query == null || query.isBlank())
                        adapter.setDownloads(downloads)
                    else {
                        val downloads1_start = downloads.filter {
                            File(it.file).name.startsWith(query, true)
                        }
                        if (downloads1_start.isEmpty()) {
                            val downloads1 = downloads.filter {
                                File(it.file).name.contains(query, true)
                            }
                            adapter.setDownloads(downloads1)
                        } else
                            adapter.setDownloads(downloads1_start)
                    }
                    return false
                }
            })
            // Returning true makes the inflated search menu appear.
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Detaching while paused stops row updates and toasts while the screen is off. The
        // isInitialized guard prevents an UninitializedPropertyAccessException if fetch has not
        // been assigned yet.
        if (::fetch.isInitialized) fetch.removeListener(fetchListener)
    }

    override fun onResume() {
        super.onResume()
        if (::fetch.isInitialized) fetch.addListener(fetchListener)
    }

    private fun loadDownloads() {
        fetch = MagtappApplication.getDownloadManager()
        // getDownloads returns the Fetch instance, so addListener can be chained on it. The list
        // itself arrives later in the callback.
        fetch.getDownloads { list ->
            showSortedDownloads(list)
        }.addListener(
            fetchListener
        )

    }

    private fun showSortedDownloads(fetched: List<Download>) {
        // Sorts a copy, so the list passed in is left unchanged. Then the adapter and `downloads`
        // both get the same sorted contents.
        val sorted = ArrayList<Download>()
        sorted.addAll(fetched)
        sorted.sortWith { first, second ->
            compareByCreated(
                first,
                second
            )
        }
        adapter.setDownloads(sorted)
        downloads.clear()
        downloads.addAll(sorted)
    }

    private fun compareByCreated(
        first: Download,
        second: Download
    ): Int {
        // Comparing second to first gives descending order. For example, created 200 sorts before
        // created 100.
        return second.created.compareTo(first.created)

    }

    private fun setupToolbar() {
        binding.searchBarInclude.title.text = "Downloads"

        binding.searchBarInclude.backIcon.setOnClickListener {
            navigateBack(it)
        }

        setSupportActionBar(binding.searchBarInclude.toolbar)


    }

    private fun navigateBack(it: View?) {
        onBackPressed()
    }

    override fun pauseDownload(download: Download) {
        // Each row action works on the download id, not on the Download object.
        if (::fetch.isInitialized) fetch.pause(download.id)
    }

    override fun resumeDownload(download: Download) {
        if (::fetch.isInitialized) fetch.resume(download.id)
    }

    override fun removeDownload(download: Download) {
        // The row is not removed here. It goes away when the onRemoved event reaches
        // fetchListener.
        fetch.remove(download.id)
    }

    override fun openDownload(download: Download) {
        // Opens the file at the download's stored path through StorageUtils.
        StorageUtils.openFile(this, download.file)
    }

    /**
     * Toasts show only the last path segment of the download's file, taken from File.name.
     */
    fun showCompletedToast(it: Download) {
        showToastMessage(
            this@DownloadsActivity,
            File(it.file).name.toString() + " Downloaded"
        )
    }

    fun showErrorToast(download: Download) {
        showToastMessage(
            this@DownloadsActivity,
            "Error while downloading " + File(download.file).name.toString()
        )
    }

    fun showAddedToast(download: Download) {
        showToastMessage(
            this@DownloadsActivity,
            "Download Added " + File(download.file).name.toString()
        )
    }

    override fun retryDownload(download: Download) {
        if (::fetch.isInitialized) fetch.retry(download.id)
    }

    override fun cancelDownload(download: Download) {
        if (::fetch.isInitialized) fetch.cancel(download.id)
    }
}
