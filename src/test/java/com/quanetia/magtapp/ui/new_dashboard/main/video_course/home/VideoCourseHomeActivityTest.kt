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
import com.quanetia.magtapp.ui.new_dashboard.courses.search.CourseSearchActivity
import testsupport.freshDatabase

/** The video-course home (nothing in the app starts it; its own intent does): three pages, picked by the tab texts only. */
@RunWith(RobolectricTestRunner::class)
class VideoCourseHomeActivityTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication() as MagtappApplication

    @After
    fun stop() = backend.stop()

    @Test
    fun theThirdTabTextShowsThePaidCoursesPage() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        val pager = home.findViewById<ViewPager2>(R.id.vpVideoContents)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(false, pager.isUserInputEnabled)

        home.findViewById<View>(R.id.txtMelveTo).performClick()
        assertEquals(2, pager.currentItem)
        awaitMain { home.supportFragmentManager.fragments.any { it is MelveToFragment } }
    }

    @Test
    fun theSearchBoxOpensTheCourseSearchWhichListsFoundCourses() {
        freshDatabase(app)
        app.kodein.direct.instance<GenericDataProvider>().setLocale(backend.baseUrl(), app as Application)
        backend.answer("GET", "/search/course", """{"error":false,"total":1,"data":[{"id":"c1","title":"Algebra","thumbnail":"t"}]}""")
        val home = Robolectric.buildActivity(VideoCourseHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tvSearchBox).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CourseSearchActivity::class.java.name, started.component!!.className)
        assertEquals("vc_home", started.getStringExtra("TYPE"))

        val search = Robolectric.buildActivity(CourseSearchActivity::class.java, started).setup().get()
        search.findViewById<EditText>(R.id.etSearchBox).setText("alg")
        val list = search.findViewById<RecyclerView>(R.id.rv_course_list)
        awaitMain { list.adapter!!.itemCount == 1 }
    }
}
