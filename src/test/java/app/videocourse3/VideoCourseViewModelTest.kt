/*
 * Checks VideoCourseViewModel.getCoursesForIntent, which turns an intent's COURSE_ID and
 * COURSE_TYPE extras into a category query and returns the courses as LiveData. The repository
 * reaches a local fake server through the real services. The tests can therefore read both the
 * list returned and the exact query string the server received.
 */
package app.videocourse3

import android.app.Application
import android.content.Intent
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.videocourse.repository.VideoCourseRepositoryImpl
import com.quanetia.magtapp.MagtappApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The courses of one category, as the category-wise screen asks for them from its intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MagtappApplication::class)
class VideoCourseViewModelTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun viewModel() = VideoCourseViewModelFactory(
        VideoCourseRepositoryImpl(Services(app, StoredSettings(backend.baseUrl())).tapp)
    ).create(VideoCourseViewModel::class.java)

    /**
     * Both tests share this intent. COURSE_ID carries the category id, sent as categoryId in the
     * query.
     */
    private val intent = Intent().putExtra("COURSE_ID", "cat-1").putExtra("COURSE_TYPE", "free")

    @Test
    fun theIntentsCategoryAndTypeSelectTheCourses() {
        backend.answer(
            "GET", "/video-course/COURSES/ALL/COURSESBYCATEGORY",
            """{"success":true,"resultObj":[{"_id":"k1","courseName":"Algebra","courseType":"free","videos":[]}]}"""
        )
        val vm = viewModel()
        // The returned LiveData fills in later, so the test waits on the main looper until it has
        // a value.
        val courses = vm.getCoursesForIntent(intent)
        awaitMain { courses.value != null }

        assertEquals("Algebra", courses.value!!.single().courseName)
        // received() holds every request the server got, so single() also shows the model asked
        // only once.
        assertEquals("categoryId=cat-1&courseType=free", backend.received().single().query)
    }

    @Test
    fun anEmptyCategoryReports122() {
        // Even with success true, an empty result counts as no courses. The model reports 122 in
        // messageCount and the returned LiveData stays null, so the wait is on the message.
        backend.answer("GET", "/video-course/COURSES/ALL/COURSESBYCATEGORY", """{"success":true,"resultObj":[]}""")
        val vm = viewModel()
        val courses = vm.getCoursesForIntent(intent)
        awaitMain { vm.messageCount.value != null }

        assertEquals(122, vm.messageCount.value)
        assertNull(courses.value)
    }
}
