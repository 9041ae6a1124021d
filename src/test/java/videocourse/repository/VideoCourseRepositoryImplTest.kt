/*
 * Builds VideoCourseRepositoryImpl by hand around GetVideoDataSource. The tapp service from
 * Services points at a local backend, and the other arguments come from the app's Kodein
 * container. The first test calls getVideos, whose LiveData fills later while the loader given by
 * setLoader ends at false. The second calls saveVideo, a suspend call that returns a Result. Each
 * test registers the backend's answer before the repository is built.
 */
package videocourse.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The course player's lecture list, from the course's detail on the backend. */
@RunWith(RobolectricTestRunner::class)
class VideoCourseRepositoryImplTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun theLecturesOfACourseComeFromItsDetailAndTheLoaderEnds() {
        backend.answer(
            "GET", "/video-course/COURSES/GET",
            """{"success":true,"resultObj":{"videos":[
               {"_id":"v1","videoUrl":"https://cdn/v1.mp4","thumbnailUrl":""},
               {"_id":"v2","videoUrl":"https://cdn/v2.mp4","thumbnailUrl":""}]}}"""
        )
        // Each k.instance() resolves the constructor argument in its place by type from the app's
        // Kodein bindings.
        val k = app.kodein.direct
        // StoredSettings holds the backend's base URL, so the requests of the tapp service go to
        // the local backend.
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val repository = VideoCourseRepositoryImpl(
            GetVideoDataSource(tapp, k.instance(), k.instance(), app as Application), k.instance(), app
        )
        val loader = MutableLiveData<Boolean>()
        // The scope and the loader are handed over before getVideos is called, and the wait below
        // reads that same loader object.
        repository.setScope(CoroutineScope(Dispatchers.Main))
        repository.setLoader(loader)

        val videos = repository.getVideos("k1")
        // The test waits for both the list and the loader's false, so an early list alone does not
        // end the wait.
        awaitMain { videos.value != null && loader.value == false }

        assertEquals(listOf("v1", "v2"), videos.value!!.map { it._id })
        // single() also proves that exactly one request went out, with the course id sent as the
        // courseId query.
        assertEquals("courseId=k1", backend.received().single().query)
    }

    @Test
    fun aLectureIsSavedToTheWatchHistory() {
        backend.answer(
            "POST", "/video-course/WATCH-HISTORY/SAVE-VIDEO",
            """{"success":true,"message":"","description":"","displayMessage":"","resultObj":{}}"""
        )
        val k = app.kodein.direct
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val repository = VideoCourseRepositoryImpl(
            GetVideoDataSource(tapp, k.instance(), k.instance(), app as Application), k.instance(), app
        )

        // saveVideo suspends, so runBlocking runs it to its Result on the test thread.
        val saved = runBlocking { repository.saveVideo("k1", "v1") }

        assertEquals(true, saved.getOrThrow())
        // The two ids go out as a JSON body, courseId first and then videoId.
        assertEquals("""{"courseId":"k1","videoId":"v1"}""", backend.received().single().body)
    }
}
