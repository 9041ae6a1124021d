/*
 * Builds CoursesRepositoryImpl from real local and online data sources over a fresh database. The
 * ads provider comes from the application's Kodein container, and the online source points at a
 * local fake backend. Each test observes the repository's status LiveData, and where there is one
 * the returned LiveData, with observeForever, then waits on the main thread for a given outcome.
 * The statuses seen, in order, tell a stored course, a course rejected for missing fields and a
 * failed featured-rows load from a stopped backend apart.
 */
package app.repository

import ads.AdsProvider
import app.data.offline.CourseLocalDataSource
import app.network.CourseOnlineDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.Course
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** A course opened by id comes from the backend once, is stored, and is then read from the device. */
@RunWith(RobolectricTestRunner::class)
class CoursesRepositoryImplTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    /**
     * Each call makes a fresh database, data sources that share it, and a main-dispatcher scope
     * for the repository's work.
     */
    private fun repository(): CoursesRepositoryImpl {
        val db = freshDatabase(app)
        val ads: AdsProvider = app.kodein.direct.instance()
        val local = CourseLocalDataSource(db.courseDao(), db.videoDao(), app, ads)
        val online = CourseOnlineDataSource(
            Services(app, StoredSettings(backend.baseUrl())).tapp, local, db.kvStorageDao(), app, ads
        )
        return CoursesRepositoryImpl(online, local, app).apply { setScope(CoroutineScope(Dispatchers.Main)) }
    }

    @Test
    fun aCourseFromTheBackendIsStoredUnderItsCategoryAndCreator() {
        backend.answer(
            "GET", "/course/v2/get-course",
            """{"error":false,"data":{"id":"c1","name":"Algebra","parent_id":"p1","parent_name":"Maths",
               "category":"Class 10th","category_id":"k10","description":"d","image":"i","format":"youtube",
               "instructor":"Asha","total_items":12,"enroll_count":3,"added_on":1700000000000}}"""
        )
        val repository = repository()
        val course = repository.getCourse("c1", false)
        val statuses = mutableListOf<Int?>()
        // observeForever needs no lifecycle owner. Nulls are filtered out before the statuses are
        // compared.
        repository.getStatus().observeForever { statuses += it }
        var stored: Course? = null
        course.observeForever { stored = it }
        // Waits until the course LiveData delivers the stored course.
        awaitMain { stored != null }

        // The response's instructor, parent_name and category come back as pubName, category and
        // subCategory.
        assertEquals("Asha", stored!!.pubName)
        assertEquals("Maths", stored!!.category)
        assertEquals("Class 10th", stored!!.subCategory)
        // Exactly two non-null statuses are posted for this load: 7802, then 7804.
        assertEquals(listOf(7802, 7804), statuses.filterNotNull())
        // Exactly one request reaches the backend, and it carries the id and the isFeatured value
        // passed to getCourse.
        assertEquals("id=c1&isFeatured=false", backend.received().single().query)
    }

    @Test
    fun aCourseMissingRequiredFieldsIsReportedAndNotStored() {
        // The response has no fields other than id and name.
        backend.answer("GET", "/course/v2/get-course", """{"error":false,"data":{"id":"c2","name":"Algebra"}}""")
        val repository = repository()
        val statuses = mutableListOf<Int?>()
        repository.getStatus().observeForever { statuses += it }
        // The status observer is attached before getCourse, so every status this load posts is
        // caught.
        val course = repository.getCourse("c2", false)
        course.observeForever { }
        // This failure posts 7806, after the same 7802 as the successful load.
        awaitMain { 7806 in statuses }

        // Nothing is stored, so the course LiveData never gets a value.
        assertNull(course.value)
        assertEquals(listOf(7802, 7806), statuses.filterNotNull())
    }

    @Test
    fun featuredCoursesFromAnUnreachableBackendAreReportedAsAFailedLoad() {
        val repository = repository()
        // The backend is stopped before any request is made, so the featured-rows request cannot
        // connect.
        backend.stop()
        val statuses = mutableListOf<Int?>()
        repository.getStatus().observeForever { statuses += it }
        val rows = repository.getCourseRows()
        rows.observeForever { }
        // Waits for status 122 from the failed load.
        awaitMain { 122 in statuses }

        // No rows are delivered after the failure.
        assertNull(rows.value)
    }
}
