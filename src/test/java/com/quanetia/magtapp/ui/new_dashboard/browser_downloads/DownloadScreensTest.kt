/*
 * Exercises the download screens against the app-wide Fetch download manager and a local
 * HttpServer. enqueue adds a request aimed at that server and polls the manager until the download
 * reaches the wanted status, pausing it once it is downloading if PAUSED was asked for. The
 * server's default handler blocks on the release latch, so downloads stay running until stopServer
 * opens the latch. Tests bind rows by hand through each adapter's onCreateViewHolder and
 * onBindViewHolder, click a row's control, and check the service intent, the started activity or
 * the manager's status. The manager outlives each test, so some tests remove their downloads at
 * the end.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_downloads

import adapter.DownloadAdapter2
import adapter.DownloadAdapter3
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.DownloadService
import com.sun.net.httpserver.HttpServer
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** The two downloads screens list the app's downloads and hand a row's pause or resume to DownloadService. */
@RunWith(RobolectricTestRunner::class)
class DownloadScreensTest {

    /**
     * The application that Robolectric sets up for this test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A count of one: a single countDown frees every handler waiting on it.
     */
    private val release = CountDownLatch(1)
    // A server that answers only once the test ends, so a download to it stays running.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Once released, the handler answers 404 with a length of -1, which means no body.
        createContext("/") { ex -> release.await(); ex.sendResponseHeaders(404, -1); ex.close() }
        // Port 0 in the address above lets the system pick a free port, which the requests read
        // back from server.address.
        start()
    }

    @After
    fun stopServer() {
        // The latch is opened before stopping, so handler threads blocked in await can return and
        // close their exchanges.
        release.countDown()
        server.stop(0)
    }

    /**
     * Each of up to 200 polls, 20 ms apart (about 4 s in all), asks the manager for all downloads.
     * It idles the main looper so the callback runs, and returns the match once its status equals
     * until. If the status is never reached, it throws.
     */
    private fun enqueue(name: String, until: Status): Download {
        val fetch = MagtappApplication.getDownloadManager()
        // The file goes under cacheDir with the same name. A name such as "done/report.pdf" also
        // selects the server's /done/ handler.
        val request = Request("http://127.0.0.1:${server.address.port}/$name", File(app.cacheDir, name).path)
        fetch.enqueue(request)
        repeat(200) {
            var found: Download? = null
            fetch.getDownloads { all -> found = all.firstOrNull { it.id == request.id } }
            ShadowLooper.idleMainLooper()
            if (found?.status == until) return found!!
            // Pause is asked for on each poll while the download is still DOWNLOADING. A later
            // poll then sees PAUSED.
            if (found?.status == Status.DOWNLOADING && until == Status.PAUSED) fetch.pause(request.id)
            Thread.sleep(20)
        }
        throw AssertionError("$name never reached $until")
    }

    @Test
    fun aRunningDownloadIsListedAndItsRowPausesIt() {
        // The download stays DOWNLOADING because the server never answers before release.
        val running = enqueue("song.mp3", Status.DOWNLOADING)
        val screen = Robolectric.buildActivity(DownloadNewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val adapter = screen.downloadingAdapter
        // Binds a fresh holder at each position and stops at the first one whose file name is
        // song.mp3.
        val position = (0 until adapter.itemCount).first { i ->
            val holder = adapter.onCreateViewHolder(FrameLayout(screen), 0)
            adapter.onBindViewHolder(holder, i)
            holder.itemView.findViewById<android.widget.TextView>(R.id.downloadFileName).text == "song.mp3"
        }
        // A new holder is bound at the found position so the click acts on that row.
        val row = adapter.onCreateViewHolder(FrameLayout(screen), 0)
        adapter.onBindViewHolder(row, position)
        row.itemView.findViewById<ImageView>(R.id.downloadActionButton).performClick()

        val sent = shadowOf(screen).nextStartedService
        assertEquals(DownloadService::class.java.name, sent.component!!.className)
        assertEquals("ACTION_PAUSE", sent.action)
        // The default of 0 applies if the extra is missing, so a missing id fails the check.
        assertEquals(running.id, sent.getIntExtra("downloadId", 0))
    }

    @Test
    fun aPausedDownloadIsListedAndItsRowResumesIt() {
        val paused = enqueue("paper.pdf", Status.PAUSED)
        val screen = Robolectric.buildActivity(NewFileDownloadActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val adapter = screen.downloadingAdapter
        val position = (0 until adapter.itemCount).first { i ->
            val holder = adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            (holder as? DownloadAdapter2.DownloadViewHolder)?.binding?.download?.id == paused.id
        }
        // Created with view type 0, which is taken as the download row type by the cast.
        val row = adapter.onCreateViewHolder(FrameLayout(screen), 0) as DownloadAdapter2.DownloadViewHolder
        adapter.onBindViewHolder(row, position)
        // Applies the bound download to the row's views before the click and the checks read them.
        row.binding.executePendingBindings()
        assertTrue(screen.findViewById<android.view.View>(R.id.ll_down_count).isShown)
        // On a paused row, the retry icon must send ACTION_RESUME with the download's id.
        row.binding.retryIcon.performClick()

        val sent = shadowOf(screen).nextStartedService
        assertEquals("ACTION_RESUME", sent.action)
        assertEquals(paused.id, sent.getIntExtra("downloadId", 0))
    }

    // Picks an option of a finished download's row menu.
    private fun pickRowOption(screen: DownloadNewActivity, position: Int, option: Int) {
        // Binds a row of the finished-downloads adapter and taps its menu button. It then calls
        // the popup's item-click listener directly with the option's item, as a user's pick would.
        val row = screen.downloadedAdapter.onCreateViewHolder(FrameLayout(screen), 0)
        screen.downloadedAdapter.onBindViewHolder(row, position)
        row.itemView.findViewById<ImageView>(R.id.menuButton).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(option))
    }

    // A downloaded file renamed from its row is shared under its new name.
    @Test
    fun aDownloadedFileRenamedFromItsRowIsSharedUnderItsNewName() {
        // The server sends the more specific /done/ context here. This one answers at once with
        // status 200 and the 3 bytes "pdf", so the download can complete.
        server.createContext("/done/") { ex -> ex.sendResponseHeaders(200, 3); ex.responseBody.use { it.write("pdf".toByteArray()) } }
        val done = enqueue("done/report.pdf", Status.COMPLETED)
        // Writes the same bytes to MagTapp/report.pdf under external storage, creating the folder
        // first, before the screen is built.
        File(Environment.getExternalStorageDirectory(), "MagTapp/report.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        val screen = Robolectric.buildActivity(DownloadNewActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Finds the finished row by its shown file name.
        val position = (0 until screen.downloadedAdapter.itemCount).first { screen.downloadedAdapter.run {
            val holder = onCreateViewHolder(FrameLayout(screen), 0); onBindViewHolder(holder, it)
            holder.itemView.findViewById<android.widget.TextView>(R.id.fileNameText).text == "report.pdf" } }

        pickRowOption(screen, position, R.id.downloaded_rename)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_rename_name_et).setText("notes.pdf")
        // Confirming the dialog renames the file to notes.pdf.
        dialog.findViewById<Button>(R.id.dialog_rename_ok_btn).performClick()
        // FileProvider keeps an authority's folders from its first use: an earlier test's storage here.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        pickRowOption(screen, position, R.id.download_share_file)

        // The started activity carries the share intent inside EXTRA_INTENT. The shared file's Uri
        // sits in that intent's EXTRA_STREAM.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("notes.pdf", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // Removes the completed download from the shared manager so later tests do not list it.
        MagtappApplication.getDownloadManager().remove(done.id)
    }

    private fun openBrowserDownloads(): Pair<DownloadsActivity, DownloadAdapter3> {
        val screen = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as DownloadAdapter3
        // Waits for the first rows, since the list fills in after the screen is set up.
        awaitMain { adapter.itemCount > 0 }
        return screen to adapter
    }

    // The download rows (not the ad rows) of the browser's downloads list, each bound.
    private fun boundRows(screen: DownloadsActivity, adapter: DownloadAdapter3) =
        (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == 0 }.map { i ->
            (adapter.onCreateViewHolder(FrameLayout(screen), 0) as DownloadAdapter3.ItemViewHolder).also { adapter.onBindViewHolder(it, i) }
        }

    // The browser's downloads screen (started from the browser menu and the home tab) lists the
    // download; a paused row's cross cancels it in the download manager.
    @Test
    fun theBrowserDownloadsScreenListsADownloadAndItsCrossCancelsIt() {
        // A paused download lists a row and does not change while the test runs.
        val paused = enqueue("atlas.zip", Status.PAUSED)
        val (screen, adapter) = openBrowserDownloads()

        val row = boundRows(screen, adapter).first { it.binding.download?.id == paused.id }
        row.binding.executePendingBindings()
        // The row's tvLabelFileSize view is expected to show the file name.
        assertEquals("atlas.zip", row.binding.tvLabelFileSize.text.toString())

        row.binding.ivPrimary.performClick()
        val fetch = MagtappApplication.getDownloadManager()
        var status: Status? = null
        // Each poll asks the manager for the status and compares the value the previous callback
        // stored. The check passes once the download reads CANCELLED.
        awaitMain { fetch.getDownloads { all -> status = all.firstOrNull { it.id == paused.id }?.status }; status == Status.CANCELLED }
    }

    // A download started while the browser's downloads screen is open is listed, and stays listed
    // once the download manager queues and starts it.
    @Test
    fun aDownloadStartedWhileTheBrowserDownloadsScreenIsOpenIsListed() {
        val paused = enqueue("atlas.zip", Status.PAUSED)
        val (screen, adapter) = openBrowserDownloads()

        // Enqueued only after the screen is open, so the new row must arrive through the screen's
        // updates.
        val started = enqueue("globe.zip", Status.DOWNLOADING)
        // Runs the screen's pending main-thread work before the rows are rebound.
        ShadowLooper.idleMainLooper()
        val listed = boundRows(screen, adapter).map { it.binding.download?.id }
        assertTrue(started.id in listed)
        // The download manager outlives the test, so these two rows are removed again.
        MagtappApplication.getDownloadManager().remove(paused.id).remove(started.id)
    }
}
