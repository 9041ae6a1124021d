/*
 * Checks that the creator's-videos query in ProfileVideoViewModel refuses to load when there is no
 * active network. It shows the connect toast and leaves the video list unset. ShortsTestSetup
 * supplies the app and repository.
 */
package app.ui.profile

import android.content.Context
import android.net.ConnectivityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import peltator.ShortsTestSetup

@RunWith(RobolectricTestRunner::class)
class ProfileVideoViewModelTest {

    private val setup = ShortsTestSetup()

    @After
    fun stop() = setup.stop()

    // Offline, asking for a creator's videos asks the user to connect and loads nothing.
    @Test
    fun offlineVideoQueryAsksToConnect() {
        val manager = setup.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how the connectivity shadow reports being offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        val viewModel = ProfileViewModelFactory(setup.repository, setup.app).create(ProfileVideoViewModel::class.java)
        // The query only runs while userVideos has an observer.
        viewModel.userVideos.observeForever { }

        viewModel.username = "maker"
        viewModel.userVideosQuery.value = "1"
        // Lets the main looper handle the query change before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast())
        // Null means no result was ever posted, not even an empty list.
        assertNull(viewModel.userVideos.value)
    }
}
