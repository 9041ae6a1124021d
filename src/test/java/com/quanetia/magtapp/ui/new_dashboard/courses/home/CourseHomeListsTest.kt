/*
 * Covers the course home's other lists: watch history reached from the header's greetingView, the
 * recent and saved screens reached through bottom-bar items, and the continue list on the home
 * itself. Each test seeds a fresh database or a canned backend reply. It then builds the home
 * through home(), which first points requests at the backend, and follows the started intent with
 * opened(). Rows are read through holder(), which lays the list out so holders exist and flushes
 * their bindings before any text is checked.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import courses.CourseAdapter
import courses.RecentCourseAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBinding6
import app.network.awaitMain
import app.network.startBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.freshDatabase
import java.util.Date

/** The course home's three lists: watch history (its header), new courses and saved courses (its bottom bar). */
@RunWith(RobolectricTestRunner::class)
class CourseHomeListsTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * Every course shares the same remaining positional arguments, so the tests tell rows apart
     * only by id and title.
     */
    private fun course(id: String, name: String) = Course(id, name, "", "", "", "", "img", "Maths", "m", "", "", "")

    private fun home(): Activity {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        return Robolectric.buildActivity(CourseHomeActivity::class.java).setup().get()
    }

    /** Opens what the home started, a screen of the given class. */
    private fun <A : Activity> opened(home: Activity, type: Class<A>): A {
        // Robolectric's nextStartedActivity removes the intent it returns, so each call sees the
        // next activity started after the previous one.
        val started: Intent = shadowOf(home).nextStartedActivity
        assertEquals(type.name, started.component!!.className)
        // Building the screen from the started intent hands it that intent's extras, so the opened
        // screen gets what the home passed.
        return Robolectric.buildActivity(type, started).setup().get()
    }

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Measuring and laying out at 1000x2000 makes the list create and attach holders for the
        // positions that fit. A position outside that area gives null, and the !! then fails the
        // test.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val holder = list.findViewHolderForAdapterPosition(position)!!
        // Bound values stay pending until this call, so text read straight after binding could
        // still be empty.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        return holder
    }

    private fun recentRow(list: RecyclerView, position: Int) =
        (holder(list, position) as RecentCourseAdapter.RecentCourseViewHolder).binding

    @Test
    fun theWatchHistoryListsWatchedCoursesNewestFirstAndALongPressRemovesOne() {
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourse(course("c1", "Algebra"))
            db.courseDao().insertCourse(course("c2", "Optics"))
            // v2 is dated Date(2_000), later than v1's Date(1_000). With newest first, Optics
            // (course c2) is row 0 and Algebra (c1) is row 1.
            db.videoDao().addVideosToDb(listOf(
                Video("v1", 1, "Numbers", "t", "", "c1", "u", 60, 30, Date(1_000)),
                Video("v2", 1, "Light", "t", "", "c2", "u", 60, 20, Date(2_000))
            ))
        }
        val home = home()
        // The home's layout root is the first child of android.R.id.content. Its HomeBinding6
        // exposes greetingView, whose click is expected to start WatchHistoryActivity.
        DataBindingUtil.findBinding<HomeBinding6>(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .greetingView.performClick()
        val history = opened(home, WatchHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rvRecentCourses)
        awaitMain { list.adapter?.itemCount == 2 }
        assertEquals("Optics", recentRow(list, 0).titleText.text.toString())

        // Long-pressing Optics raises a dialog, and popupYes confirms the removal. Only Algebra is
        // left afterwards, so the next tap on row 0 must open c1.
        recentRow(list, 0).root.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupYes).performClick()
        awaitMain { list.adapter?.itemCount == 1 }
        recentRow(list, 0).root.performClick()
        val info = shadowOf(history).nextStartedActivity
        assertEquals(CourseInfoActivity::class.java.name, info.component!!.className)
        assertEquals("c1", info.getStringExtra("arg_course_id"))
    }

    @Test
    fun theNewCoursesTabListsTheServersRecentCourses() {
        freshDatabase(app)
        backend.answer(
            "GET", "/course/v2/get-recent-courses-paged",
            """{"error":false,"data":[{"id":"r1","title":"Harmony","thumbnail":"t","category":"Music","timestamp":5}]}"""
        )
        val home = home()
        // Setting selectedItemId runs the bottom bar's selection handling, which the test expects
        // to start RecentCourseActivity.
        home.findViewById<BottomNavigationView>(R.id.b_n_mag_course).selectedItemId = R.id.m_course_notification
        val recent = opened(home, RecentCourseActivity::class.java)
        val list = recent.findViewById<RecyclerView>(R.id.rvRecentCourses)
        awaitMain { list.adapter?.itemCount == 1 }

        recentRow(list, 0).root.performClick()
        // r1 comes only from the canned recent-courses reply, so this shows the tapped row carries
        // the server's course id.
        assertEquals("r1", shadowOf(recent).nextStartedActivity.getStringExtra("arg_course_id"))
    }

    @Test
    fun theSavedTabListsOnlyTheSavedCourses() {
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourse(course("c1", "Algebra"))
            db.courseDao().insertCourse(course("c2", "Optics"))
            // Only c2 is marked saved. A single row that opens c2 shows the unsaved c1 was
            // filtered out.
            db.courseDao().saveUnSaveCourse("c2", true)
        }
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.b_n_mag_course).selectedItemId = R.id.m_course_saved
        val saved = opened(home, SavedCourseActivity::class.java)
        val list = saved.findViewById<RecyclerView>(R.id.rvSavedCourses)
        // One item means the list holds exactly the saved courses. The row is then reached as a
        // CourseAdapter holder, whose rootLayout takes the click.
        awaitMain { list.adapter?.itemCount == 1 }

        (holder(list, 0) as CourseAdapter.CourseViewHolder).binding.rootLayout.performClick()
        assertEquals("c2", shadowOf(saved).nextStartedActivity.getStringExtra("arg_course_id"))
    }

    @Test
    fun removingTheOnlyWatchedCourseEmptiesTheContinueList() {
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourse(course("c1", "Algebra"))
            db.videoDao().addVideosToDb(listOf(Video("v1", 1, "Numbers", "t", "", "c1", "u", 60, 30, Date(1_000))))
        }
        val home = home() as CourseHomeActivity
        // This test reaches the continue list through the binding's featuredList. One watched
        // course gives one row.
        val list = DataBindingUtil.findBinding<HomeBinding6>(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .featuredList
        awaitMain { list.adapter?.itemCount == 1 }

        // onCourseInfo is called directly with c1, which raises the removal dialog without finding
        // a row. Confirming it must leave zero rows.
        home.onCourseInfo(course("c1", "Algebra"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.popupYes).performClick()
        awaitMain { list.adapter?.itemCount == 0 }
    }
}
