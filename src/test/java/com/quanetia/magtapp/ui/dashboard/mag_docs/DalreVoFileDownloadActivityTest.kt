/*
 * Robolectric tests for the book-file download screen. open clears and reinitialises WorkManager,
 * builds an emptied database, points the provider at the local backend, grants storage write, and
 * launches the screen with a DalreVoDownloadFile extra. enqueued reads the screen's private
 * download id, fetches the matching request from the shadow DownloadManager, and remembers it in
 * polled. finish sets that request's status, and the screen's polling reads it as an outcome.
 * restore fails any request still polled, drains the main looper, resets the user type and
 * daily-limit preferences, and stops the backend.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.databinding.DownloadFileBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DateUtils
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.DalreVoDownloadFile
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import testsupport.freshDatabase

/** The book-file download screen: it downloads a book's file through DownloadManager and opens it in the reader. */
@RunWith(RobolectricTestRunner::class)
class DalreVoFileDownloadActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's DownloadManager records requests rather than fetching anything, so the tests
     * inspect and complete downloads through its shadow.
     */
    private val downloads = app.getSystemService(DownloadManager::class.java)

    // the download the screen's listener is polling, ended after each test so that no poll outlives it
    private var polled: DownloadManager.Request? = null

    @After
    fun restore() {
        // Failing the remembered download gives the screen's poll an end, and the repeated idle
        // and sleep give its last poll time to run before the backend stops.
        polled?.let { finish(it, DownloadManager.STATUS_FAILED) }
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        // The user type and the daily counter are put back because the tests change them.
        AppPreferences.setString("pref_key_usertype", "guest", app)
        AppPreferences.setLong("book_download_key", 0L, app)
        AppPreferences.setInt("book_download_count", 0, app)
        backend.stop()
        // The WorkManager instance set up in open is cleared, so the next open initialises a fresh
        // one.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds the text of a minimal PDF with a catalog, a page tree and the given number of empty
     * pages, numbering page objects from 3. For pages = 3, the kids read "3 0 R 4 0 R 5 0 R" and
     * /Count is 3, which is what the reader reports as the page total.
     */
    private fun pdfText(pages: Int): String {
        val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
        val sb = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
        sb.append("2 0 obj << /Type /Pages /Kids [$kids] /Count $pages /MediaBox [0 0 612 792] >> endobj\n")
        for (i in 0 until pages) sb.append("${3 + i} 0 obj << /Type /Page /Parent 2 0 R >> endobj\n")
        return sb.append("trailer << /Root 1 0 R >>\n%%EOF\n").toString()
    }

    private fun open(url: String): Pair<DalreVoFileDownloadActivity, DownloadFileBinding> {
        // the view model's data sources open the database, whose creation enqueues work
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        // Every test starts from an emptied database.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only the URL differs between tests, and it decides the name of the saved file. The file
        // is marked not free, with an empty password.
        val file = DalreVoDownloadFile("file-1", "book-1", "Short Tales", "Fiction", "Short Tales", url, "pdf", "pdf",
            is_book_free = false, password = "")
        val intent = Intent(app, DalreVoFileDownloadActivity::class.java).putExtra(DalreVoFileDownloadActivity.ARG_DOWNLOAD_FILE, file)
        val activity = Robolectric.buildActivity(DalreVoFileDownloadActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.findBinding<DownloadFileBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return activity to binding
    }

    /** The request DownloadManager holds for the screen's download. */
    private fun enqueued(activity: DalreVoFileDownloadActivity): DownloadManager.Request {
        // downloadId is private, so it is read by reflection; that id is the key for the request
        // in the shadow DownloadManager.
        val id = DalreVoFileDownloadActivity::class.java.getDeclaredField("downloadId").apply { isAccessible = true }.getLong(activity)
        // Kept in polled so that restore can end the download if the test does not.
        return shadowOf(downloads).getRequest(id).also { polled = it }
    }

    /**
     * The status set on the shadow request is what the screen's poll reads as finished or failed.
     */
    private fun finish(request: DownloadManager.Request, status: Int) =
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).setStatus(status)

    @Test
    fun downloadsTheBookFileAndOpensItInTheReader() {
        // Runs as "user" rather than the "guest" that restore puts back.
        AppPreferences.setString("pref_key_usertype", "user", app)
        val folder = app.getExternalFilesDir("OnlineBooks")!!.apply { mkdirs() }
        // an earlier copy of the same file keeps its name: the new one gets the next free name
        File(folder, "tales.pdf").writeText(pdfText(1))
        // The URL's last segment gives tales.pdf, and since that name is taken, the download
        // targets tales_1.pdf.
        val (activity, binding) = open("${backend.baseUrl()}books/tales.pdf")

        binding.actionButton.performClick()
        val request = enqueued(activity)
        val target = File(Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).destination.path!!)
        assertEquals(File(folder, "tales_1.pdf").path, target.path)
        assertEquals(View.VISIBLE, binding.bottomCard.visibility)

        // Nothing is actually downloaded, so the test writes a three-page PDF to the target before
        // marking the download successful.
        target.writeText(pdfText(3))
        finish(request, DownloadManager.STATUS_SUCCESSFUL)
        // The toast comes from the screen's poll after the status change, so the test waits for
        // it.
        awaitMain { ShadowToast.getTextOfLatestToast() == "File Downloaded" }

        binding.bottomCard.performClick()
        // The reader is built from the intent the bottom card started. "1 / 3" shows that it
        // opened the new three-page file and not the older one-page copy.
        val reader = Robolectric.buildActivity(ThePdfActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("1 / 3", reader.findViewById<TextView>(R.id.pdf_page_status).text.toString())
        assertEquals("tales_1.pdf", reader.findViewById<TextView>(R.id.pdf_title).text.toString())
    }

    @Test
    fun guestGetsFiveDownloadsADay() {
        // A stored key of today with a count of 5 puts the guest at the daily limit.
        val today = DateUtils.startOfTodayMillis()
        AppPreferences.setLong("book_download_key", today, app)
        AppPreferences.setInt("book_download_count", 5, app)
        val (activity, binding) = open("${backend.baseUrl()}books/1234/file")
        val before = shadowOf(downloads).requestCount

        // At the limit, the click enqueues nothing and shows a dialog that asks the user to create
        // an account.
        binding.actionButton.performClick()
        assertEquals(before, shadowOf(downloads).requestCount)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.create_account_to_download_book)))

        // a new day starts the count again; a url ending in /file names the file by the segment before it
        AppPreferences.setLong("book_download_key", today - 86_400_000L, app)
        // With the key moved back 86,400,000 ms, one day, the click counts as a new day. It
        // enqueues a request, and afterwards the key is today and the count reads 0.
        binding.actionButton.performClick()
        assertEquals(before + 1, shadowOf(downloads).requestCount)
        val request = enqueued(activity)
        assertEquals("1234", Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).title.toString())
        assertEquals(today, AppPreferences.getLong("book_download_key", 0L, app))
        assertEquals(0, AppPreferences.getInt("book_download_count", -1, app))
        // The failure status leads the screen to show its failure toast, which the test then waits
        // for.
        finish(request, DownloadManager.STATUS_FAILED)
        awaitMain { ShadowToast.getTextOfLatestToast() == "Download failed." }
    }

    /**
     * Collects the text of every TextView under a view, depth first, so the dialog's message can
     * be found without knowing its id.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
