/*
 * Runs the third page of the course home pager against a local test backend. The backend gets a
 * canned category list and the page is added to a host activity. The test waits until the adapter
 * holds the one category, then invokes the adapter's two click callbacks and reads the activities
 * started from the host. The host extends the application's Kodein container, so the page can
 * resolve its dependencies through the activity.
 */
package melveto

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryAdapter
import app.dalrevo.home.HomePagerAdapter
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise.CategoryWiseCoursesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Hosts the page in a plain activity (the app's module builds its factory). */
class PaidPageHost : AppCompatActivity(), KodeinAware {
    /**
     * Kodein.lazy builds the container on first use, and extend takes in the bindings of the
     * application's container. The cast fails if the application is not KodeinAware.
     */
    override val kodein = Kodein.lazy {
        extend((applicationContext as KodeinAware).kodein)
    }
}

/** The course home's third page: paid courses by category; "see all" opens the category, a course opens as paid. */
@RunWith(RobolectricTestRunner::class)
class MelveToFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theCategoryRowOpensItsCoursesAndACourseOpensAsPaid() {
        val app = RuntimeEnvironment.getApplication()
        // Points the data provider at the test backend's base URL before the page makes its first
        // request.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The canned answer has one category c1 with a single paid course k1.
        backend.answer(
            "GET", "/video-course/COURSES/ALL/CATEGORYWISE",
            """{"success":true,"resultObj":[{"_id":"c1","categoryImage":"","categoryName":"Physics",
               "courses":[{"_id":"k1","courseName":"Optics","courseType":"paid","coverImgUrl":""}]}]}"""
        )
        val host = Robolectric.buildActivity(PaidPageHost::class.java).setup().get()
        // createFragment(2) gives the page at index 2. commitNow adds it at once, so its view
        // exists for the lookup on the next line.
        val page = HomePagerAdapter(host.supportFragmentManager, host.lifecycle).createFragment(2)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val adapter = page.requireView().findViewById<RecyclerView>(R.id.rv_mag_doc_list).adapter as CategoryAdapter
        // Each pass of the block moves the main clock on 200 ms and reports done once the adapter
        // holds exactly one category.
        awaitMain {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            adapter.itemCount == 1
        }
        // onCourseClick takes a category entry here and starts CategoryWiseCoursesActivity with
        // the course type paid and the category id c1 as extras.
        adapter.onCourseClick!!.invoke(adapter.currentList[0])
        val category = shadowOf(host).nextStartedActivity
        assertEquals(CategoryWiseCoursesActivity::class.java.name, category.component!!.className)
        assertEquals("paid", category.getStringExtra("COURSE_TYPE"))
        assertEquals("c1", category.getStringExtra("COURSE_ID"))

        // onCategoryClick takes the course id and starts WatchVideoCourseActivity. Reading
        // IS_FRESS with a default of true and getting false shows the extra was put as false.
        adapter.onCategoryClick!!.invoke("k1")
        val course = shadowOf(host).nextStartedActivity
        assertEquals(WatchVideoCourseActivity::class.java.name, course.component!!.className)
        assertFalse(course.getBooleanExtra("IS_FRESS", true))
    }
}
