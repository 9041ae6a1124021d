/*
 * Builds the paid-course view model the way the app wires it, taking the data source's four
 * dependencies from the application's Kodein container, and runs it against a local backend with
 * canned answers. Each test sets the answer first, builds the model, then moves the main clock
 * until a LiveData holds a value. JUnit makes a new instance per test, so each test gets a fresh
 * backend.
 */
package melveto

import android.app.Application
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import videocourse.repository.VideoCategoryRepositoryImpl
import java.util.concurrent.TimeUnit

/** The paid-course tab's model over the app's own services, as the Kodein pieces build it. */
@RunWith(RobolectricTestRunner::class)
class MelveToViewModelTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    private fun viewModel(): MelveToViewModel {
        // The provider is pointed at the backend before the data source is built from the same
        // container.
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val k = app.kodein.direct
        val source = MagVideoCourseDataSource(k.instance(), k.instance(), k.instance(), k.instance(), app)
        val factory = DalreVoHomePaidVideoCourseViewModelFactory(VideoCategoryRepositoryImpl(source, app))
        // The factory is called directly and returns a MelveToViewModel over the repository, with
        // no ViewModelStore involved.
        return factory.create(MelveToViewModel::class.java)
    }

    /** The source waits a second before it asks, so the main clock is moved on while waiting. */
    private fun awaitWithClock(done: () -> Boolean) = awaitMain {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        done()
    }

    @Test
    fun paidCoursesComeFromTheBackendSkippingCategoriesWithoutCourses() {
        // c1 has an empty courses list and c2 has no courses field at all.
        backend.answer(
            "GET", "/video-course/COURSES/ALL/CATEGORYWISE",
            """{"success":true,"resultObj":[
               {"_id":"c1","categoryImage":"","categoryName":"Physics","courses":[]},
               {"_id":"c2","categoryImage":"","categoryName":"Music"}]}"""
        )
        val vm = viewModel()
        awaitWithClock { vm.courses.value != null }

        // Only c1 comes through: a category without a courses field is dropped, while one with an
        // empty list is kept.
        assertEquals(listOf("c1"), vm.courses.value!!.map { it._id })
        // single fails unless the backend got exactly one request, and that request's query must
        // ask for paid courses.
        assertEquals("courseType=paid", backend.received().single().query)
    }

    @Test
    fun anEmptyAnswerReports1222() {
        // An empty resultObj gives no course list.
        backend.answer("GET", "/video-course/COURSES/ALL/CATEGORYWISE", """{"success":true,"resultObj":[]}""")
        val vm = viewModel()
        vm.courses
        // The wait ends on message here, because courses never gets a value; the model must report
        // 1222 and leave courses null.
        awaitWithClock { vm.message.value != null }

        assertEquals(1222, vm.message.value)
        assertNull(vm.courses.value)
    }
}
