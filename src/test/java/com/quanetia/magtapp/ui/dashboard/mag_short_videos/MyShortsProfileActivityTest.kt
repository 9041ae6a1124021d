/*
 * Checks one flow. With a signed-in user type and a stored username, DeepLinkHandler's profile
 * action starts MyShortsProfileActivity. That screen loads my-profile-information from the local
 * backend and fills its header labels. Clicking the avatar starts ViewShortsProfileImageActivity
 * with the full-size image url, and tapping that screen's header image finishes it. stop puts the
 * user type and username back to guest and empty.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.MainScreenBinding
import app.databinding.ZoomImageBinding
import app.network.awaitMain
import app.network.startBackend
import app.util3.AppPreferences
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/**
 * A signed-in user's profile link (the "short_video_user_profile" action without a user id) opens
 * their own shorts profile from the server's answer; the avatar opens the full-size photo.
 */
@RunWith(RobolectricTestRunner::class)
class MyShortsProfileActivityTest {

    /**
     * A new backend per test instance.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        backend.stop()
        // Undoes the two preferences the test sets, so later tests start as a guest with no
        // username.
        AppPreferences.setString("pref_key_usertype", "guest", app)
        AppPreferences.setString("pref_user_short_video_username", "", app)
    }

    @Test
    fun theProfileLinkOpensTheOwnProfileAndItsPhoto() {
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        AppPreferences.setString("pref_key_usertype", "user", app)
        AppPreferences.setString("pref_user_short_video_username", "asha", app)
        // Two image urls: the small one is profileUrl, and the full-size one is
        // profileUrlOriginal, which the avatar tap must pass on.
        backend.answer("GET", "/video/my-profile-information", """{"error":false,"message":"","data":{"_id":"u1","name":"Asha",
            "userName":"asha","bio":"Maths teacher","followerCount":1500,"followingCount":12,"likeReceiveCount":7,
            "profileUrl":"https://files/asha_small.png","profileUrlOriginal":"https://files/asha.png","isVerified":false}}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // The action carries no user id, so the signed-in user's own profile is opened.
        DeepLinkHandler.handleIntentAction(Intent().putExtra("action", "short_video_user_profile"), host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MyShortsProfileActivity::class.java.name, started.component!!.className)
        val profile = Robolectric.buildActivity(MyShortsProfileActivity::class.java, started).setup().get()
        // The `!!` fails the test if the content root has no data binding.
        val header: MainScreenBinding = DataBindingUtil.getBinding(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The profile loads asynchronously, so the test waits for the name before reading the
        // other labels.
        awaitMain { header.thirdLabel.text.toString() == "Asha" }
        assertEquals("@asha", header.fourthLabel.text.toString())
        // followerCount 1500 is shown abbreviated as "1.5K+".
        assertEquals("1.5K+", header.fifthLabel.text.toString())
        assertEquals("Maths teacher", header.tenthLabel.text.toString())

        header.avatarImage.performClick()
        val photoIntent = shadowOf(profile).nextStartedActivity
        // The photo screen receives profileUrlOriginal, not the small profileUrl.
        assertEquals("https://files/asha.png", photoIntent.getStringExtra(ViewShortsProfileImageActivity.getImageUrlKey()))
        val photo = Robolectric.buildActivity(ViewShortsProfileImageActivity::class.java, photoIntent).setup().get()
        val zoom: ZoomImageBinding = DataBindingUtil.getBinding(photo.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("@asha", zoom.tvTitle.text.toString())
        // Tapping the header image closes the photo screen.
        zoom.headerImage.performClick()
        assertEquals(true, photo.isFinishing)
    }
}
