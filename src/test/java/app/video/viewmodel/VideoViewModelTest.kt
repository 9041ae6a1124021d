/*
 * Builds VideoViewModel through its factory from the app's Kodein graph and checks how
 * recordActivity fills activityRecords, with and without the private-mode preference. That
 * preference lives in the shared app preferences, so @After sets it back to false to keep it from
 * leaking into the next test.
 */
package app.video.viewmodel

import app.util3.AppPreferences
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What a viewer does to a video is kept for the next upload of activities, unless private mode is on. */
@RunWith(RobolectricTestRunner::class)
class VideoViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    private fun viewModel() =
        VideoViewModelFactory(app.kodein.direct.instance(), app).create(VideoViewModel::class.java)

    @After
    fun reset() = AppPreferences.setBoolean("pref_key_private_mode", false, app)

    @Test
    fun aLikeIsRecordedForTheNextUpload() {
        val viewModel = viewModel()
        viewModel.recordActivity("v1", "like")

        // The record is keyed by the video id as objectId. activityRecords stays null until
        // something is recorded, as the private-mode test shows.
        assertEquals(listOf("v1"), viewModel.activityRecords.value!!.map { it.objectId })
    }

    @Test
    fun inPrivateModeNothingIsRecorded() {
        // Set before the model is created, so the result does not depend on when the model reads
        // it.
        AppPreferences.setBoolean("pref_key_private_mode", true, app)
        val viewModel = viewModel()
        viewModel.recordActivity("v1", "like")

        assertNull(viewModel.activityRecords.value)
    }
}
