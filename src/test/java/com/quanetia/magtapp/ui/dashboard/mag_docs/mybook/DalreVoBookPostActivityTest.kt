/*
 * Exercises the book upload form under Robolectric: the price rule, the guest check, a full upload
 * and a cropped gallery poster. The user type preference is read when the class is built and
 * restored after each test, because every test sets it. setUp points WorkManager and the data
 * provider at a fresh local backend and limits Glide to its cache. PickedFiles answers picker URIs
 * from the app's files directory. For the upload, the backend answers the categories, the signed
 * upload addresses, the two PUTs and the add-book post, and the test reads back what was sent from
 * the backend's record of received requests.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import app.adapter.BookPosterAdapter
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DalreVoBookPostActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read once per test instance, before any test changes it, so restore() can put the earlier
     * value back.
     */
    private val userType = AppPreferences.getString("pref_key_usertype", "guest", app)
    private val backend = startBackend()

    @Before
    fun setUp() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The form's sample posters name a fixed outside host: images come only from Glide's (empty) cache here.
        Glide.init(app, GlideBuilder().setDefaultRequestOptions(RequestOptions().onlyRetrieveFromCache(true)))
    }

    @After
    fun restore() {
        AppPreferences.setString("pref_key_usertype", userType, app)
        backend.stop()
        Glide.tearDown()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /** The document picker's provider: a picked file's name, size and bytes, from the app's files. */
    class PickedFiles : ContentProvider() {
        /**
         * The URI's last path segment names a file under filesDir, so a URI ending in optics.pdf
         * resolves to filesDir/optics.pdf.
         */
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!)
        override fun onCreate() = true
        /**
         * Always returns one row with the file's display name and byte length, whatever
         * projection, selection or sort order is asked for.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
        /**
         * The file is always opened read-only, whatever mode is requested.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Writes are refused: insert returns null, and update and delete report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    // A paid book's discounted price must be below its original price before anything is uploaded.
    @Test
    fun refusesADiscountThatIsNotBelowThePrice() {
        // A signed-in user type is needed here; otherwise the form closes, as in turnsAwayAGuest.
        AppPreferences.setString("pref_key_usertype", "user", app)
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etname).setText("Optics")
        screen.findViewById<EditText>(R.id.etDescription).setText("Light and lenses")
        screen.findViewById<RadioButton>(R.id.rbPaidBook).isChecked = true
        screen.findViewById<EditText>(R.id.etOriginalPrice).setText("400")
        // Equal prices break the rule: 400 is not below 400, so the post is refused with the price
        // message.
        screen.findViewById<EditText>(R.id.etDiscountedPrice).setText("400")

        screen.findViewById<android.view.View>(R.id.linPost).performClick()
        assertEquals("Write valid book price", ShadowToast.getTextOfLatestToast())
    }

    // A guest is told to sign in and the form closes.
    @Test
    fun turnsAwayAGuest() {
        AppPreferences.setString("pref_key_usertype", "guest", app)
        // Only create() runs; the main looper is then drained so that work posted during creation
        // takes effect before the checks.
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java).create().get()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.need_login_upload_book), ShadowToast.getTextOfLatestToast())
    }

    // The book-upload link opens the form; with a PDF picked, a sample poster picked in the poster list and the form
    // filled, the PDF and the cover (the poster panel with the book's name, as captured) go to the signed addresses
    // and the book is posted with the cover's address.
    @Test
    fun postsABookWithAPickedPoster() {
        AppPreferences.setString("pref_key_usertype", "user", app)
        val base = backend.baseUrl()
        // Each answer call returns the backend, so the registrations chain. The upload-url answer
        // gives signed addresses on this same backend, so the PUTs arrive where the test can read
        // them.
        backend.answer("GET", "/book/get_book_categories", """{"error":false,"data":[{"id":"c1","category_name":"Science"}]}""")
            .answer("GET", "/book/get_book_sub_categories", """{"error":false,"data":[{"id":"s1","category_name":"Physics"}]}""")
            .answer("GET", "/book/get_book_upload_url", """{"error":false,"data":{"book":{"signedRequest":"${base}s3/book","url":"${base}files/optics.pdf"},
                "thumbnail":{"signedRequest":"${base}s3/cover","url":"${base}files/cover.webp"}}}""")
            .answer("PUT", "/s3/book", "{}").answer("PUT", "/s3/cover", "{}")
            .answer("POST", "/book/add-book", """{"error":false,"data":{"id":"bk9","name":"Optics"}}""")
        // These are the picked PDF's exact bytes, later compared with the body of the book PUT.
        File(app.filesDir, "optics.pdf").writeText("%PDF-1.4\n")
        // Registers PickedFiles under the authority used in the picked URI below, so the form's
        // content resolver reaches it.
        Robolectric.setupContentProvider(PickedFiles::class.java, "com.example.picker")

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "online_book_upload"), host)
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until the one served subcategory is in the spinner, so the category requests have
        // completed before the form is used.
        awaitMain { screen.findViewById<Spinner>(R.id.spBookSubCategory).adapter?.count == 1 }
        screen.findViewById<View>(R.id.btnChooseBook).performClick()
        // The form's picker launch is answered directly with the content URI, as if optics.pdf had
        // been chosen.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.example.picker/optics.pdf")))
        screen.findViewById<EditText>(R.id.etname).setText("Optics")
        screen.findViewById<EditText>(R.id.etDescription).setText("Light and lenses")
        screen.findViewById<RadioButton>(R.id.rbFreeBook).isChecked = true
        // Lets the poster list bind its rows, so a holder exists at position 1.
        ShadowLooper.idleMainLooper()
        // Position 1 is a sample poster; position 0 is the gallery slot used in the next test.
        screen.findViewById<RecyclerView>(R.id.rvCoverImage).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<View>(R.id.linPost).performClick()
        // Each poll also advances the main looper by 100 ms, so delayed main-thread work can run
        // while the test waits for the screen to finish.
        awaitMain { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The PDF is uploaded unchanged: the PUT body equals the bytes written above.
        assertEquals("%PDF-1.4\n", backend.received().single { it.path == "/s3/book" }.body)
        // The cover PUT body is decoded back into a bitmap so its size and pixels can be checked.
        val cover = backend.received().single { it.path == "/s3/cover" }.bytes.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Pins the captured cover's width at 275 pixels.
        assertEquals(275, cover.width)
        // the panel's white ground: a panel with no size gives an empty (transparent) capture
        assertEquals(255, Color.alpha(cover.getPixel(0, 0)))
        val post = backend.received().single { it.path == "/book/add-book" }.body
        // The post must carry the thumbnail url from the upload-url answer, not the signed PUT
        // address.
        assertTrue(post.contains("\"book_name\":\"Optics\"") && post.contains("\"poster\":\"${base}files/cover.webp\""))
    }

    // The poster list's gallery slot: the picked image goes through the crop screen at the form's 5:8 ratio, and the
    // cropped copy becomes the selected poster.
    @Test
    fun addsACroppedPickedImageAsThePoster() {
        AppPreferences.setString("pref_key_usertype", "user", app)
        // A 160 by 400 PNG is taller than 5:8, so the crop has to cut its height.
        File(app.filesDir, "cover.png").outputStream().use { Bitmap.createBitmap(160, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(PickedFiles::class.java, "com.example.picker")
        val screen = Robolectric.buildActivity(DalreVoBookPostActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val posters = screen.findViewById<RecyclerView>(R.id.rvCoverImage)
        // Position 0 is the gallery slot; clicking it launches the image picker, whose result is
        // delivered next.
        posters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.example.picker/cover.png")))

        // The picked image makes the form start the crop screen for a result; that request's
        // intent is read here.
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        // The crop activity's class is loaded by name from the intent's component and built with
        // that same intent; its result code and intent are then fed back to the form.
        val cropScreen = Robolectric.buildActivity(Class.forName(crop.component!!.className).asSubclass(Activity::class.java), crop).setup().get()
        shadowOf(screen).receiveResult(crop, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)

        // Index 1 is where the cropped poster lands, after the gallery slot.
        val poster = (posters.adapter as BookPosterAdapter).posters[1].filePath
        // This is where the form keeps its copy of the picked image; the poster must be a
        // different file.
        val picked = File(app.filesDir, "userfiles/cover.png").path
        assertNotEquals(picked, poster)
        val cropped = BitmapFactory.decodeFile(poster)
        // At 5:8 with the width kept at 160, the height is 160 * 8 / 5 = 256.
        assertEquals(160 to 256, cropped.width to cropped.height)
        // The user's picked photo itself stays as it was.
        assertEquals(400, BitmapFactory.decodeFile(picked).height)
    }
}
