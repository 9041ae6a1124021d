/*
 * Checks HomeMagShortsActivity: its For You feed from the local backend, the peltaTorSheet icons
 * that start other screens or show a login dialog, entry through a deep link, the upload card
 * driven by local broadcasts, and a full post flow. openHome serves a two-video feed and waits
 * until the first page fragment exists. upload sends the service's progress broadcast and runs the
 * main looper so the card updates before the assertions. The post test chains activities: it
 * builds each screen from the intent the previous one started and answers result requests with
 * receiveResult. DeviceMedia, registered under the MediaStore authority, answers the picker's
 * gallery reads.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import com.google.gson.JsonParser
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import com.quanetia.magtapp.internal.services.ShortVideoUploadService
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.SelectAudioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.io.File
import java.util.concurrent.TimeUnit

/** The shorts home: its feed from the server, its bottom bar and the upload card. */
@RunWith(RobolectricTestRunner::class)
class HomeMagShortsActivityTest {

    /**
     * A new backend per test instance, so each test sees only its own received and kept requests.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Clears every preference, including the "user" type that several tests set, so the next
        // test starts as a guest.
        AppPreferences.getEditor(app).clear().commit()
    }

    /**
     * Each feed video gets the description "clip <id>", which the deep-link test checks for v2.
     */
    private fun video(id: String) =
        """{"_id":"$id","description":"clip $id","videoLink":"","likeCount":1,"commentCount":0,"shareCount":0,
           "userName":"maker","userId":"u1","onHold":false,"isUserVerified":false}"""

    /**
     * The default is a plain launch intent. The deep-link test passes the router's intent instead
     * so its extras reach the home.
     */
    private fun openHome(intent: Intent = Intent(app, HomeMagShortsActivity::class.java)): HomeMagShortsActivity {
        freshDatabase(app)
        // The app sets up the players' video cache shortly after it starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Sends the app's requests to the local backend.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/for-you-videos", """{"error":false,"message":"","data":[${video("v1")},${video("v2")}]}""")
        val home = Robolectric.buildActivity(HomeMagShortsActivity::class.java, intent).setup().get()
        // Waits until the first player page is on screen.
        awaitMain { home.supportFragmentManager.fragments.isNotEmpty() }
        return home
    }

    /**
     * Broadcasts with the action, status and progress extras that the card listens for, plus a
     * videoData JSON that Edit later passes to the post form.
     */
    private fun upload(status: String, progress: Int) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("periodic_upload_short_video").putExtra("status", status)
                .putExtra("progress", progress).putExtra("videoData", """{"description":"trip"}""")
        )
        // LocalBroadcastManager delivers through a main-thread handler, so the looper must run
        // before the receiver has acted.
        ShadowLooper.idleMainLooper()
    }

    /** The device's media store: one 20-second clip, trip.mp4, in the cache folder. */
    class DeviceMedia : ContentProvider() {
        /**
         * One gallery row: a 20000 ms (20 s) video/mp4 clip named trip.mp4 with _id 7. Columns not
         * in the map read as "0".
         */
        private val row = mapOf("_id" to "7", "duration" to "20000", "_size" to "30", "mime_type" to "video/mp4", "_display_name" to "trip.mp4")
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and sort, and always returns exactly one row with the
         * requested columns in the requested order. A null projection fails on the `!!`.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection!!).apply { addRow(projection.map { row[it] ?: "0" }) }
        /**
         * Every uri opens cacheDir/trip.mp4 read-only, so the test must write that file before the
         * picker reads it.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "trip.mp4"), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The provider is read-only: type, insert, delete and update do nothing and report no
         * result.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // A signed-in user picks a clip, adds audio, writes a description with a hashtag and posts: the
    // server gets the cover, the video and the post.
    @Test
    fun aPickedClipWithAudioIsPostedWithItsCover() {
        // Only a signed-in user type gets the picker from the add icon.
        AppPreferences.setString("pref_key_usertype", "user", app)
        // The clip's text is compared later to show which file each step passed on.
        File(app.cacheDir, "trip.mp4").writeText("made-up clip")
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        // Granted ahead so the picker can read the gallery without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The clip with the track merged in, as the audio screens hand it back, and its decoder data.
        val withAudio = File(app.filesDir, "trip_rain.mp4").apply { writeText("made-up clip with rain") }
        // Decoder answers for the merged clip's path: a 20000 ms duration and a 90x160 frame at
        // time 0.
        ShadowMediaMetadataRetriever.addMetadata(withAudio.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000")
        ShadowMediaMetadataRetriever.addFrame(withAudio.path, 0, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888))
        // The signed URLs point back into the backend under s3/, so the PUT uploads are received
        // and kept there. The url fields are the public addresses that the post body should
        // reference.
        val s3 = backend.baseUrl() + "s3/"
        // answer returns the backend, so the answers chain. They are all registered before
        // openHome adds its feed answer and opens the home.
        backend.answer("GET", "/video/video-categories", """{"error":false,"message":"","data":[{"_id":"c1","name":"Travel"}]}""")
            .answer("GET", "/video/video-upload-url", """{"error":false,"message":"","data":{"video":{"signedRequest":"${s3}v.mp4","url":"https://cdn.test/v.mp4"},"image":{"signedRequest":"${s3}c.jpeg","url":"https://cdn.test/c.jpeg"}}}""")
            .answer("POST", "/video/upload-video", """{"error":false,"message":"","data":{"_id":"v9","onHold":false,"isUserVerified":false}}""")
            .answer("PUT", "/s3/v.mp4", "").answer("PUT", "/s3/c.jpeg", "")
        val home = openHome()

        // imageOne is the add icon.
        home.binding.peltaTorSheet.imageOne.performClick()
        val picker = Robolectric.buildActivity(MediaSelectActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.rvMedia)
        // The picker reads the gallery 100 ms after it opens; the rows show at the next frame.
        awaitMain { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); grid.childCount > 0 }
        // The grid's first row is the trip.mp4 clip served by DeviceMedia.
        grid.getChildAt(0).performClick()
        // The picker starts the editor asynchronously after the tap.
        awaitMain { shadowOf(picker).peekNextStartedActivity() != null }
        // The editor (VideoEditorActivityTest) hands the clip back unedited.
        val editor = shadowOf(picker).nextStartedActivity
        // Hands back the editor's own filePath as resultUri with isVideoEdited false. The picker
        // then starts MediaPostActivity.
        shadowOf(picker).receiveResult(editor, Activity.RESULT_OK,
            Intent().putExtra("resultUri", editor.getStringExtra("filePath")).putExtra("isVideoEdited", false))
        val form = Robolectric.buildActivity(MediaPostActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        // The category spinner gets its adapter once the video-categories answer arrives, so the
        // form is ready.
        awaitMain { form.findViewById<Spinner>(R.id.spCategory).adapter != null }

        form.findViewById<View>(R.id.tvAddAudio).performClick()
        // The audio screen is started for a result. That intent is needed for receiveResult to
        // reach the form.
        val audio = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(SelectAudioActivity::class.java.name, audio.component!!.className)
        // The path handed to the audio screen holds the picked clip's text, read through
        // DeviceMedia.openFile.
        assertEquals("made-up clip", File(audio.getStringExtra("arg_video_path")!!).readText())
        // The result names the merged clip and music m1. The post should then upload that clip and
        // send that musicId.
        shadowOf(form).receiveResult(audio, Activity.RESULT_OK, Intent().putExtra("audioVideoPath", withAudio.path)
            .putExtra("musicId", "m1").putExtra("musicName", "Rain"))
        // The hashtag is written with '#'; the post's hashtags array is expected to hold "travel"
        // without it.
        form.findViewById<EditText>(R.id.etDescription).setText("on the road #travel")
        form.findViewById<View>(R.id.linPost).performClick()
        // Posting starts ShortVideoUploadService, which Robolectric only records. The test creates
        // the service and runs its start command itself.
        Robolectric.buildService(ShortVideoUploadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The upload runs off the main thread; the cover goes up last.
        awaitMain { backend.kept("/s3/c.jpeg") != null }

        assertTrue(backend.kept("/s3/c.jpeg")!!.isNotEmpty())
        // The uploaded video is the merged clip, not the original pick.
        assertEquals("made-up clip with rain", backend.kept("/s3/v.mp4"))
        // Reads the upload-video request body the backend kept.
        val post = JsonParser.parseString(backend.kept("/video/upload-video")).asJsonObject
        assertEquals("on the road #travel", post["description"].asString)
        assertEquals("travel", post["hashtags"].asJsonArray[0].asString)
        assertEquals("m1", post["musicId"].asString)
        // The thumbnail is the image's public url, not its signed request.
        assertEquals("https://cdn.test/c.jpeg", post["videoThumbnail"].asString)
    }

    // A shorts link opens the home on the For You feed, and the linked page over it.
    @Test
    fun aShortsLinkOpensTheHomeOnTheFeedAndTheLinkedPageOverIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The link carries open_short_video_hashtag=travel. The router starts the home rather than
        // the hashtag page directly.
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?open_short_video_hashtag=travel", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HomeMagShortsActivity::class.java.name, started.component!!.className)

        val home = openHome(started)

        // The feed loaded from the server: index 1 is v2.
        assertEquals("clip v2", home.adapterVideo.getItems()[1].description)
        // With the feed loaded, the home starts the linked hashtag page on top of itself.
        val page = shadowOf(home).nextStartedActivity
        assertEquals(HashTagProfileActivity::class.java.name, page.component!!.className)
        assertEquals("travel", page.getStringExtra(HashTagProfileActivity.HASHTAG_ID_KEY))
    }

    // A signed-in user's add icon opens the media picker with no preset hashtag or audio.
    @Test
    fun addOpensTheMediaPicker() {
        AppPreferences.setString("pref_key_usertype", "user", app)
        val home = openHome()
        home.binding.peltaTorSheet.imageOne.performClick()

        val picker = shadowOf(home).nextStartedActivity
        assertEquals(MediaSelectActivity::class.java.name, picker.component!!.className)
        assertEquals("", picker.getStringExtra("HASHTAG"))
    }

    // A guest's profile icon shows the login sheet instead of a profile.
    @Test
    fun aGuestsProfileIconShowsTheLoginSheet() {
        val home = openHome()
        // imageFive is the profile icon. No user type is stored, so a dialog appears and nothing
        // starts.
        home.binding.peltaTorSheet.imageFive.performClick()

        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun searchAndHashtagIconsOpenTheirScreens() {
        val home = openHome()
        // imageFour opens search, and imageTwo opens the hashtag home.
        home.binding.peltaTorSheet.imageFour.performClick()
        assertEquals(SearchShortsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.binding.peltaTorSheet.imageTwo.performClick()
        assertEquals(
            "com.quanetia.magtapp.ui.dashboard.mag_short_videos.HashtagShortsActivity",
            shadowOf(home).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun theHomeIconGoesBackToTheFirstVideo() {
        val home = openHome()
        // Jumps to page 1 without animation, then runs the looper so the pager settles before the
        // home icon is tapped.
        home.binding.vpVideoPlay.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()

        // imageThree, the home icon, must bring the pager back to index 0.
        home.binding.peltaTorSheet.imageThree.performClick()

        assertEquals(0, home.binding.vpVideoPlay.currentItem)
    }

    // The card follows the upload service's broadcasts; after Hide, later ones are ignored.
    @Test
    fun theUploadCardShowsProgressUntilHidden() {
        val home = openHome()
        // 40 percent makes the card visible with "40%".
        upload("uploading", 40)
        val card = home.bindingUploadProgress!!
        assertEquals(View.VISIBLE, card.cardVideoUploadStatus.visibility)
        assertEquals("40%", card.percentText.text.toString())

        // actionText hides the card. The 70 percent broadcast that follows must neither show it
        // again nor change the text.
        card.actionText.performClick()
        upload("uploading", 70)

        assertEquals(View.GONE, card.cardVideoUploadStatus.visibility)
        assertEquals("40%", card.percentText.text.toString())
    }

    // A failed upload's Edit reopens the post form with the upload's data.
    @Test
    fun aFailedUploadsEditReopensThePostForm() {
        val home = openHome()
        // An "error" status shows the card's Edit action.
        upload("error", 10)

        home.bindingUploadProgress!!.txtEdit.performClick()

        val form = shadowOf(home).nextStartedActivity
        assertEquals(MediaPostActivity::class.java.name, form.component!!.className)
        // The videoData from the broadcast reaches the form unchanged, and the card is hidden.
        assertEquals("""{"description":"trip"}""", form.getStringExtra("videoData"))
        assertEquals(View.GONE, home.bindingUploadProgress!!.cardVideoUploadStatus.visibility)
    }
}
