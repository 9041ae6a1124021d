/*
 * Robolectric tests for DownloadAdapter3, fed either with downloads from the app's Fetch download
 * manager or with downloads built by hand. The listener records the name of each callback in
 * actions, so each test checks which callbacks a row's buttons call and in what order. bindRow
 * inflates single_download_item under the app theme and binds it through a real ItemViewHolder.
 * downloadsOnceDone polls the manager until the target file has finished.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_downloads

import adapter.DownloadAdapter3
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.DownloadItemBinding9
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.sun.net.httpserver.HttpServer
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetSocketAddress

/** A download enqueued with the app's download manager, listed by the downloads screen's adapter, and its row actions. */
@RunWith(RobolectricTestRunner::class)
class DownloadListTest {

    /**
     * Declared per instance, and JUnit creates a new instance per test, so each test starts with
     * an empty list.
     */
    private val actions = ArrayList<String>()
    private val listener = object : DownloadAdapter3.DownloadActionListener {
        override fun openDownload(download: Download) { actions.add("open") }
        override fun removeDownload(download: Download) { actions.add("remove") }
        override fun pauseDownload(download: Download) { actions.add("pause") }
        override fun resumeDownload(download: Download) { actions.add("resume") }
        override fun cancelDownload(download: Download) { actions.add("cancel") }
        override fun retryDownload(download: Download) { actions.add("retry") }
    }

    private fun bindRow(adapter: DownloadAdapter3, position: Int): DownloadItemBinding9 {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The row is inflated against a throwaway FrameLayout without being attached, and the
        // parent only supplies layout params.
        val binding = DownloadItemBinding9(null, LayoutInflater.from(context).inflate(R.layout.single_download_item, FrameLayout(context), false))
        adapter.onBindViewHolder(DownloadAdapter3.ItemViewHolder(binding), position)
        // Executing the pending bindings fills the views now, instead of on the next frame, so
        // statusText can be read right away.
        binding.executePendingBindings()
        return binding
    }

    /**
     * Polls up to 200 times, sleeping 20 ms between tries, for a listed download at file with
     * status COMPLETED. It throws once at least four seconds pass without one.
     */
    private fun downloadsOnceDone(file: File): List<Download> {
        repeat(200) {
            var listed: List<Download>? = null
            // The callback sets listed only when the main looper runs, which is what the idle call
            // makes happen.
            MagtappApplication.getDownloadManager().getDownloads { listed = it }
            ShadowLooper.idleMainLooper()
            listed?.takeIf { all -> all.any { it.file == file.path && it.status == Status.COMPLETED } }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the download of $file never completed")
    }

    @Test
    fun anEnqueuedDownloadIsListedAndACompletedRowIsRemovedOnTap() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/notes.pdf") { ex ->
            val body = ByteArray(2048) { 7 }
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "notes.pdf")
        try {
            MagtappApplication.getDownloadManager().enqueue(Request("http://127.0.0.1:${server.address.port}/notes.pdf", target.path))
            val listed = downloadsOnceDone(target)
            val adapter = DownloadAdapter3(listener)
            adapter.setDownloads(listed)

            assertEquals(listed.size, adapter.itemCount)
            // The target's position is looked up because the manager may still list downloads from
            // earlier tests.
            val row = bindRow(adapter, listed.indexOfFirst { it.file == target.path })
            // A completed download shows 100 % in its status text.
            assertEquals("100 %", row.statusText.text.toString())
            assertEquals(2048L, target.length())
            // On a completed row the primary button removes the download.
            row.ivPrimary.performClick()
            assertEquals(listOf("remove"), actions)
        } finally {
            server.stop(0)
        }
    }

    /**
     * A fixed Download with 10 of 100 bytes done and the given status, so rows can be bound
     * without the manager.
     */
    private fun download(id: Int, state: Status) = object : Download {
        override val id = id
        override val namespace = "MagtappDownloads"
        override val url = "http://127.0.0.1/$id.pdf"
        override val file = "/sdcard/Download/$id.pdf"
        override val group = 0
        override val status = state
        override val error = com.tonyodev.fetch2.Error.NONE
        override val downloaded = 10L
        override val total = 100L
        override val progress = 10
        override val created = 1L
        override val etaInMilliSeconds = -1L
        override val downloadedBytesPerSecond = -1L
        override val request = Request(url, file)
    }

    @Test
    fun theRowActionFollowsTheStatus() {
        val adapter = DownloadAdapter3(listener)
        adapter.setDownloads(listOf(download(1, Status.DOWNLOADING), download(2, Status.PAUSED), download(3, Status.FAILED)))
        (0..2).forEach { bindRow(adapter, it).ivSecondary.performClick() }
        // The primary button of the downloading row cancels it, which adds the fourth entry.
        bindRow(adapter, 0).ivPrimary.performClick()
        assertEquals(listOf("pause", "resume", "retry", "cancel"), actions)
    }
}
