/*
 * Checks the video-course home's free-courses page against a local backend that serves two
 * categories. The test opens the home and taps the free-course tab. It then searches the whole
 * fragment tree, and each fragment's view tree, for the category list, using the recursive helpers
 * allFragments, page and recyclerViews. Once two rows exist, it checks their layout on a
 * fixed-size screen and the query that was sent. Finally it binds the first row by hand and
 * follows its see-all tap to the intent that tap starts.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.freecourse.FreeCourseHomeFragment
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise.CategoryWiseCoursesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import video.adapters.VideoCategoryAdapter
import java.util.concurrent.TimeUnit

/** The video-course home's first page: the free courses by category (FreeCourseHomeFragment). */
@RunWith(RobolectricTestRunner::class)
class VideoCourseHomePagesTest {

    /**
     * A new backend is started for each test instance, and stop shuts it down after each test.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    /**
     * Order matters here: the database is reset and setLocale is handed the backend's base URL
     * before the activity is created, so the home's first loads see both.
     */
    private fun openHome(): VideoCourseHomeActivity {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        return Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
    }

    /**
     * Flattens the fragment tree: every fragment in the list is kept, but only added ones are
     * descended into, because childFragmentManager throws for a fragment with no host. A list
     * holding pager A, whose child is B, yields [A, B].
     */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.filter { it.isAdded }.flatMap { allFragments(it.childFragmentManager.fragments) }

    /**
     * Returns the first fragment of type F, checking the given list before its descendants. It
     * returns null while none exists yet, which the waiting loop below tolerates.
     */
    private inline fun <reified F : Fragment> page(fragments: List<Fragment>): F? =
        allFragments(fragments).filterIsInstance<F>().firstOrNull()

    /**
     * Collects RecyclerViews depth first. A RecyclerView ends its branch, so lists nested inside
     * another list's rows are not returned.
     */
    private fun recyclerViews(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    // Both categories are laid out on the first screen, in the room under the home's header.
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theFreeCoursesPageListsTheFreeCategoriesAndSeeAllOpensOne() {
        // The categories come back as Music (cat9) then Art (cat4), so adapter position 0 below is
        // Music.
        backend.answer(
            "GET", "/video-course/COURSES/ALL/CATEGORYWISE",
            """{"success":true,"resultObj":[{"_id":"cat9","categoryImage":"","categoryName":"Music","courses":[]},
               {"_id":"cat4","categoryImage":"","categoryName":"Art","courses":[]}]}"""
        )
        val home = openHome()
        home.findViewById<View>(R.id.txtFreeCourse).performClick()
        var list: RecyclerView? = null
        // The block is the condition awaitMain waits on. Each try idles the main looper 100 ms and
        // looks the list up afresh, because the fragment and its view may not exist on the first
        // tries.
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list = page<FreeCourseHomeFragment>(home.supportFragmentManager.fragments)?.view
                ?.let(::recyclerViews)?.firstOrNull { it.adapter is VideoCategoryAdapter }
            list?.adapter?.itemCount == 2
        }
        // One more idle lets the list lay out its rows after the adapter has reached two items.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)?.itemView }
        // A row passes when it exists, has a height and starts above the list's bottom. On the
        // w360dp-h760dp screen, both rows must therefore show without scrolling.
        assertTrue("rows ${rows.map { it?.top to it?.bottom }} in a list ${list!!.height} high",
            rows.all { it != null && it.height > 0 && it.top < list!!.height })
        // single fails unless exactly one request hit this path, and that request's query must be
        // exactly courseType=free.
        assertEquals("courseType=free", backend.received().single { it.path == "/video-course/COURSES/ALL/CATEGORYWISE" }.query)

        val adapter = list!!.adapter as VideoCategoryAdapter
        // A fresh holder is created and bound outside the list, so the click is checked on a row
        // built from position 0 whatever the list has on screen.
        val holder = adapter.createViewHolder(list!!, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val row = (holder as VideoCategoryAdapter.SingleCategoryViewHolder).binding
        assertEquals("Music", row.titleText.text.toString())
        row.seeAllText.performClick()

        // The see-all tap shows up as the next started activity recorded on the home. Its extras
        // must carry the course type, the id cat9 and the name Music of the first category.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CategoryWiseCoursesActivity::class.java.name, started.component!!.className)
        assertEquals("free", started.getStringExtra("COURSE_TYPE"))
        assertEquals("cat9", started.getStringExtra("COURSE_ID"))
        assertEquals("Music", started.getStringExtra("CATEGORY_NAME"))
    }
}
