/*
 * Builds VideoCourseHomeActivity directly and checks its three-page ViewPager2; each test reaches
 * a page through a tab text and checks what the server's canned answer puts there. The paid page
 * lists the categories from CATEGORYWISE, and the explore page lists the EXPLORE courses for each
 * kind tab. Both layout checks run at a fixed 360x760 dp size to confirm the rows fit under the
 * header. A separate test follows the search box into CourseSearchActivity, where typed text lists
 * the courses found.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ixnora.GenericDataProvider
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import melveto.MelveToFragment
import androidx.databinding.DataBindingUtil
import app.databinding.ExploreVideoCourseBinding
import app.ui.explore2.DalreVoHomeExploreFragment
import app.ui.explore2.ExploreCourseFragment
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.quanetia.magtapp.ui.new_dashboard.courses.search.CourseSearchActivity
import testsupport.freshDatabase

/** The video-course home (nothing in the app starts it; its own intent does): three pages, picked by the tab texts only (the explore page's tabs list the server's courses by kind). */
@RunWith(RobolectricTestRunner::class)
class VideoCourseHomeActivityTest {

    /**
     * Each test instance gets its own backend, stopped after each test; app is the
     * MagtappApplication whose Kodein container supplies the provider.
     */
    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theThirdTabTextShowsThePaidCoursesPage() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer(
            "GET", "/video-course/COURSES/ALL/CATEGORYWISE",
            """{"success":true,"resultObj":[{"_id":"p1","categoryImage":"","categoryName":"Law","courses":[]},
               {"_id":"p2","categoryImage":"","categoryName":"Tax","courses":[]}]}"""
        )
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager2>(R.id.vpVideoContents)
        assertEquals(3, pager.adapter!!.itemCount)
        // User swipes are disabled, so the click below is what moves the pager.
        assertEquals(false, pager.isUserInputEnabled)

        home.findViewById<View>(R.id.txtMelveTo).performClick()
        // txtMelveTo selects page index 2, the third page.
        assertEquals(2, pager.currentItem)
        var list: RecyclerView? = null
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The page's fragment is held by the activity's fragment manager; list stays null
            // until that fragment exists and has a view.
            list = home.supportFragmentManager.fragments.filterIsInstance<MelveToFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_mag_doc_list)
            // The answer has two categories, Law and Tax, so the list needs two items.
            list?.adapter?.itemCount == 2
        }
        // Both categories are laid out on the first screen, in the room under the home's header.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so a
        // missing row fails the check below.
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)?.itemView }
        // Each row must exist, have a positive height and start above the list's bottom edge. For
        // example, a row with top 800 in a list 700 high would fail, and the message prints every
        // row's top and bottom along with the list height.
        assertTrue("rows ${rows.map { it?.top to it?.bottom }} in a list ${list!!.height} high",
            rows.all { it != null && it.height > 0 && it.top < list!!.height })
    }

    @Test
    fun theSearchBoxOpensTheCourseSearchWhichListsFoundCourses() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        // One canned search result, Algebra, so the search list should show one item.
        backend.answer("GET", "/search/course", """{"error":false,"total":1,"data":[{"id":"c1","title":"Algebra","thumbnail":"t"}]}""")
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tvSearchBox).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CourseSearchActivity::class.java.name, started.component!!.className)
        // The search screen is told its origin through TYPE = vc_home.
        assertEquals("vc_home", started.getStringExtra("TYPE"))

        val search = Robolectric.buildActivity(CourseSearchActivity::class.java, started).setup().get()
        // Only the text is set, with no submit action, so the request must follow from typing
        // alone.
        search.findViewById<EditText>(R.id.etSearchBox).setText("alg")
        val list = search.findViewById<RecyclerView>(R.id.rv_course_list)
        awaitMain { list.adapter!!.itemCount == 1 }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theExploreTabTextShowsTheExplorePageWhoseNewlyAddedTabListsTheServersCourses() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer(
            "GET", "/video-course/COURSES/EXPLORE",
            """{"success":true,"resultObj":[{"_id":"k8","courseName":"Optics","category":"physics",
               "owner":"o1","coverImgUrl":"","price":"0","courseType":"free","videos":[]},
               {"_id":"k9","courseName":"Waves","category":"physics",
               "owner":"o1","coverImgUrl":"","price":"0","courseType":"free","videos":[]}]}"""
        )
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.txtExplore).performClick()
        // txtExplore selects page index 1.
        assertEquals(1, home.findViewById<ViewPager2>(R.id.vpVideoContents).currentItem)
        var explore: DalreVoHomeExploreFragment? = null
        // Waits until the explore page's fragment has a view, since its binding is read from that
        // view.
        awaitMain {
            explore = home.supportFragmentManager.fragments.filterIsInstance<DalreVoHomeExploreFragment>().firstOrNull()
            explore?.view != null
        }
        val tabs = DataBindingUtil.getBinding<ExploreVideoCourseBinding>(explore!!.requireView())!!.tabLayout
        // The three kinds named here are the expected tabs; only their count, 3, is compared.
        assertEquals(listOf("best_seller", "newly_added", "trending").size, tabs.tabCount)
        // Tab index 1 corresponds to newly_added in the list above.
        tabs.getTabAt(1)!!.select()

        var list: RecyclerView? = null
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            list = explore!!.childFragmentManager.fragments.filterIsInstance<ExploreCourseFragment>()
                .firstOrNull {
                    // Among the explore page's child fragments, the one wanted is picked by having
                    // some argument equal to newly_added and a two-item rvBook list.
                    it.requireArguments().let { b -> b.keySet().any { k -> b.get(k) == "newly_added" } } &&
                        it.view?.findViewById<RecyclerView>(R.id.rvBook)?.adapter?.itemCount == 2
                }?.view?.findViewById(R.id.rvBook)
            list != null
        }
        // The selected kind reaches the server as the exact query type=newly_added.
        assertTrue(backend.received().any { it.query == "type=newly_added" })
        // Both courses are laid out on the first screen, in the room under the home's header.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Same on-screen check as on the paid page: both course rows, k8 and k9, must be laid out
        // with a height and start inside the list.
        val rows = (0..1).map { list!!.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue("rows ${rows.map { it?.top to it?.bottom }} in a list ${list!!.height} high",
            rows.all { it != null && it.height > 0 && it.top < list!!.height })
    }
}
