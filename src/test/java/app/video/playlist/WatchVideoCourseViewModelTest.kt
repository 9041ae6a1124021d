/*
 * Runs the course player model against a local fake backend. The model comes from
 * VideoCourseViewModelFactory, with a real course repository, a real history repository and the
 * rest from the app's Kodein graph. Each answer is registered by method and path before the model
 * asks for it. The test makes the purchase check fail and waits until both the purchase status and
 * the lecture list have arrived. Only then does it check that nothing was marked purchased or
 * opened.
 */
package app.video.playlist

import android.app.Application
import android.content.Intent
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import app.videowatch.WatchVideoCourseHistoryRepositoryImpl
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import videocourse.repository.VideoCourseRepositoryImpl

/** The course player's model (WatchVideoCourseActivity): a paid course plays only once the backend confirms it. */
@RunWith(RobolectricTestRunner::class)
class WatchVideoCourseViewModelTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    private fun viewModel(): WatchVideoCourseViewModel {
        val k = app.kodein.direct
        // setLocale is handed the fake server's base URL before the repository and factory take
        // their instances from the graph.
        k.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val repository = VideoCourseRepositoryImpl(GetVideoDataSource(k.instance(), k.instance(), k.instance(), app), k.instance(), app)
        return VideoCourseViewModelFactory(
            repository, k.instance(), WatchVideoCourseHistoryRepositoryImpl(k.instance(), app), k.instance(), k.instance()
        ).create(WatchVideoCourseViewModel::class.java)
    }

    /**
     * A single lecture, v1, so videoList becomes non-null once the course's videos have been
     * fetched.
     */
    private fun lectures() = backend.answer(
        "GET", "/video-course/COURSES/GET",
        """{"success":true,"resultObj":{"videos":[
           {"_id":"v1","videoUrl":"https://cdn/v1.mp4","thumbnailUrl":"","createdAt":"","updatedAt":"","metadata":{"title":"Intro"}}]}}"""
    )

    @Test
    fun aPaidCourseTheBackendDoesNotConfirmPlaysNothing() {
        lectures()
        backend.answer("POST", "/video-course/PURCHASE/CHECKPURCHASE", """{"success":false}""")
        val vm = viewModel()
        // observeForever keeps videoList active without a lifecycle owner and calls autoPlay
        // whenever a list arrives. The null currentVideo checked below therefore shows that
        // autoPlay did not open the lecture.
        vm.videoList.observeForever { vm.autoPlay() }

        vm.handleIntent(Intent().putExtra("COURSE_ID", "k1"))
        // Waits until the purchase status pair's second value is true and the lecture list has
        // arrived, so the assertions run only after autoPlay has had its chance.
        awaitMain { vm.purchaseStatusLive.value?.second == true && vm.videoList.value != null }

        assertEquals(false, vm.purchased.value)
        assertNull(vm.currentVideo.value)
    }
}
