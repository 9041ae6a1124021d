/*
 * Builds the course view model by hand on a fresh database, with an online source pointed at the
 * local backend. It inserts two courses, marks one saved, and reads the saved list. Each write
 * finishes in the background, so every step polls the database until its result shows before the
 * next step runs.
 */
package app.ui.course

import ads.AdsProvider
import app.data.offline.CourseLocalDataSource
import app.network.CourseOnlineDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import app.repository.CoursesRepositoryImpl
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.Course
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** A course kept from the course screens and marked saved shows in the saved courses list. */
@RunWith(RobolectricTestRunner::class)
class CourseViewModelTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun aSavedCourseIsListedAmongTheSavedCourses() {
        // A fresh database, so the counts below start from zero.
        val db = freshDatabase(app)
        val ads: AdsProvider = app.kodein.direct.instance()
        val local = CourseLocalDataSource(db.courseDao(), db.videoDao(), app, ads)
        val online = CourseOnlineDataSource(
            Services(app, StoredSettings(backend.baseUrl())).tapp, local, db.kvStorageDao(), app, ads
        )
        val viewModel = CourseViewModel(CoursesRepositoryImpl(online, local, app))
        viewModel.insertCourses(listOf(
            Course("c1", "Algebra", "", "", "", "", "", "Maths", "m", "", "", ""),
            Course("c2", "Optics", "", "", "", "", "", "Physics", "p", "", "", "")
        ))
        // insertCourses returns before the rows are written, so the test polls on the main looper
        // until both rows are counted.
        awaitMain { runBlocking { db.courseDao().getTotalCourses() } == 2 }

        viewModel.updateCourseSaved("c2", true)
        // The saved flag is also written in the background. Reading the list before the count
        // reaches 1 could return nothing.
        awaitMain { runBlocking { db.courseDao().getSavedCourseCount() } == 1 }
        val saved = viewModel.getSavedCourses()
        // LiveData only delivers while it has an observer, so an empty observer is attached.
        saved.observeForever { }
        awaitMain { saved.value?.isNotEmpty() == true }

        // Only c2 was marked saved, so only its name, Optics, comes back.
        assertEquals(listOf("Optics"), saved.value!!.map { it.name })
    }
}
