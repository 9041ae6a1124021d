package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** The shorts home: its feed from the server, its bottom bar and the upload card. */
@RunWith(RobolectricTestRunner::class)
class HomeMagShortsActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        AppPreferences.getEditor(app).clear().commit()
    }

    private fun video(id: String) =
        """{"_id":"$id","description":"clip $id","videoLink":"","likeCount":1,"commentCount":0,"shareCount":0,
           "userName":"maker","userId":"u1","onHold":false,"isUserVerified":false}"""

    private fun openHome(intent: Intent = Intent(app, HomeMagShortsActivity::class.java)): HomeMagShortsActivity {
        freshDatabase(app)
        // The app sets up the players' video cache shortly after it starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/video/for-you-videos", """{"error":false,"message":"","data":[${video("v1")},${video("v2")}]}""")
        val home = Robolectric.buildActivity(HomeMagShortsActivity::class.java, intent).setup().get()
        // Waits until the first player page is on screen.
        awaitMain { home.supportFragmentManager.fragments.isNotEmpty() }
        return home
    }

    private fun upload(status: String, progress: Int) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("periodic_upload_short_video").putExtra("status", status)
                .putExtra("progress", progress).putExtra("videoData", """{"description":"trip"}""")
        )
        ShadowLooper.idleMainLooper()
    }

    // A shorts link opens the home on the For You feed, and the linked page over it.
    @Test
    fun aShortsLinkOpensTheHomeOnTheFeedAndTheLinkedPageOverIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DeepLinkRouter.handleDeepLink("mtapp://magtapp.app/open?open_short_video_hashtag=travel", host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(HomeMagShortsActivity::class.java.name, started.component!!.className)

        val home = openHome(started)

        assertEquals("clip v2", home.adapterVideo.getItems()[1].description)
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
        home.binding.peltaTorSheet.imageFive.performClick()

        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun searchAndHashtagIconsOpenTheirScreens() {
        val home = openHome()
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
        home.binding.vpVideoPlay.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()

        home.binding.peltaTorSheet.imageThree.performClick()

        assertEquals(0, home.binding.vpVideoPlay.currentItem)
    }

    // The card follows the upload service's broadcasts; after Hide, later ones are ignored.
    @Test
    fun theUploadCardShowsProgressUntilHidden() {
        val home = openHome()
        upload("uploading", 40)
        val card = home.bindingUploadProgress!!
        assertEquals(View.VISIBLE, card.cardVideoUploadStatus.visibility)
        assertEquals("40%", card.percentText.text.toString())

        card.actionText.performClick()
        upload("uploading", 70)

        assertEquals(View.GONE, card.cardVideoUploadStatus.visibility)
        assertEquals("40%", card.percentText.text.toString())
    }

    // A failed upload's Edit reopens the post form with the upload's data.
    @Test
    fun aFailedUploadsEditReopensThePostForm() {
        val home = openHome()
        upload("error", 10)

        home.bindingUploadProgress!!.txtEdit.performClick()

        val form = shadowOf(home).nextStartedActivity
        assertEquals(MediaPostActivity::class.java.name, form.component!!.className)
        assertEquals("""{"description":"trip"}""", form.getStringExtra("videoData"))
        assertEquals(View.GONE, home.bindingUploadProgress!!.cardVideoUploadStatus.visibility)
    }
}
