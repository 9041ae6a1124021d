/*
 * Builds VideoLibraryViewModel through its factory, over LibraryRepositoryImpl and a
 * MyLibraryDataSource aimed at a local backend. The backend's watch-history answer holds one
 * completed course and two ongoing ones. Both LiveData lists get empty observers so that they are
 * active and fill. The main looper is then moved on until the completed list arrives.
 * setSearchQuery narrows both lists at once by a match on the course name that ignores case.
 */
package videolibrary

import android.app.Application
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource
import library.repository.LibraryRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** My library: the courses in progress and the completed ones, from the watch history, with the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class VideoLibraryViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * Builds one watch-history entry. For example, course("k1", "Kotlin Basics", true) gives an
     * outer _id of "pk1", isCompleted true, and courseDetails._id "k1", which is the id the
     * asserts read.
     */
    private fun course(id: String, name: String, completed: Boolean) =
        """{"_id":"p$id","isCompleted":$completed,"watch_percent":50.0,"lastWatchedVideoId":"v1",
           "courseDetails":{"_id":"$id","courseName":"$name","description":"","courseType":"free","videos":[]}}"""

    @Test
    fun theHistorySplitsIntoOngoingAndCompletedAndTheSearchNarrowsIt() {
        backend.answer(
            "GET", "/video-course/WATCH-HISTORY/COURSE-PROGRESSES",
            """{"success":true,"resultObj":[${course("k1", "Kotlin Basics", true)},
               ${course("k2", "Algebra", false)},${course("k3", "Music Theory", false)}]}"""
        )
        val tapp = Services(app, StoredSettings(backend.baseUrl())).tapp
        val vm = VideoLibraryViewModelFactory(LibraryRepositoryImpl(MyLibraryDataSource(tapp), app))
            .create(VideoLibraryViewModel::class.java)
        vm.incompleteCourses.observeForever {}
        vm.completedCourses.observeForever {}
        // The source waits half a second before it asks, so the main clock is moved on while waiting.
        awaitMain {
            // Each pass moves the main clock on by 100 ms, so about five passes cover the
            // half-second wait.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            vm.completedCourses.value != null
        }
        // The order follows the backend's list, so k2 comes before k3.
        assertEquals(listOf("k2", "k3"), vm.incompleteCourses.value!!.map { it.courseDetails._id })
        assertEquals(listOf("k1"), vm.completedCourses.value!!.map { it.courseDetails._id })

        vm.setSearchQuery("ALG")
        // The search applies with no wait. "ALG" matches Algebra despite the case difference, and
        // no completed course matches, so that list becomes empty rather than null.
        assertEquals(listOf("k2"), vm.incompleteCourses.value!!.map { it.courseDetails._id })
        assertEquals(emptyList<String>(), vm.completedCourses.value!!.map { it.courseDetails._id })
    }
}
