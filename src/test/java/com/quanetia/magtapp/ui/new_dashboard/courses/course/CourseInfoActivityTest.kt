/*
 * Covers the course page opened for a stored course. Each test stores one course and two lectures
 * in a cleared database, passes the local backend's address to the data provider, and opens the
 * page from a bare host activity. The first test opens it through the deep-link handler, the
 * second through CourseInfoActivity.launch. The intent the host started is then replayed into a
 * real CourseInfoActivity. The first test checks that lectures follow their index and not their
 * insertion order. The second taps start, waits for the nested navigation host to show
 * VideoFragment with the first lecture, then presses back twice to leave the screen.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.course

import adapter.LectureAdapter
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.ListItemWrapper
import app.network.awaitMain
import app.network.startBackend
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.courses.video.VideoFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.freshDatabase

/** The course page opened by the course link shows the course's stored lectures, in course order; its start button plays the first, and back goes from the lecture to the page and out. */
@RunWith(RobolectricTestRunner::class)
class CourseInfoActivityTest {

    /**
     * Each test instance gets its own backend, and stop() ends it after the test.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Only id, index and name vary between lectures. The remaining fields are fixed, including
     * "c1", which matches the course each test inserts.
     */
    private fun lecture(id: String, index: Int, name: String) =
        Video(id, index, name, "t", "", "c1", "https://videos.example/$id.mp4", 60)

    @Test
    fun theCoursePageListsTheStoredLecturesInOrder() {
        val app = RuntimeEnvironment.getApplication()
        // Gives the provider the backend's base address before anything is loaded; both tests do
        // this before opening the screen.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        // The DAO calls run inside runBlocking, so the rows are stored before the screen starts
        // reading them.
        runBlocking {
            db.courseDao().insertCourse(Course("c1", "Algebra", "", "", "", "", "", "Maths", "m", "", "", ""))
            // v2 is inserted before v1, so a list ordered by insertion would come out reversed.
            db.videoDao().addVideosToDb(listOf(lecture("v2", 2, "Equations"), lecture("v1", 1, "Numbers")))
        }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The "video_course_detail" action with a course id must start CourseInfoActivity from the
        // host.
        DeepLinkHandler.handleIntentAction(
            Intent().putExtra("action", "video_course_detail").putExtra("arg_course_id", "c1"), host
        )
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CourseInfoActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CourseInfoActivity::class.java, started).setup().get()
        val lectures = screen.findViewById<View>(R.id.rvLectures) as RecyclerView
        // The lectures load asynchronously, so the test polls until both are in the adapter.
        awaitMain { (lectures.adapter as LectureAdapter).itemCount == 2 }

        val names = (lectures.adapter as LectureAdapter).currentList!!
            .map { (it as ListItemWrapper.VideoWrapper).videoItems.name }
        // Numbers (index 1) comes before Equations (index 2), even though it was inserted second.
        assertEquals(listOf("Numbers", "Equations"), names)
    }

    @Test
    fun theStartButtonPlaysTheFirstLectureInTheCourseGraphsPlayer() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourse(Course("c1", "Algebra", "", "", "", "", "", "Maths", "m", "", "", ""))
            db.videoDao().addVideosToDb(listOf(lecture("v2", 2, "Equations"), lecture("v1", 1, "Numbers")))
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // launch must start the same screen as the deep link, with the course id in its intent.
        CourseInfoActivity.launch("c1", host)
        val screen = Robolectric.buildActivity(CourseInfoActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val lectures = screen.findViewById<View>(R.id.rvLectures) as RecyclerView
        awaitMain { (lectures.adapter as LectureAdapter).itemCount == 2 }

        screen.findViewById<View>(R.id.startVideo).performClick()
        // The screen's primary navigation fragment is the nav host; its child manager holds the
        // current destination.
        val graph = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // Waits until the player fragment is both current and has a view, so its arguments and
        // layout are in place.
        awaitMain { graph.primaryNavigationFragment is VideoFragment && graph.primaryNavigationFragment!!.view != null }
        // The lecture to play travels as a parcelable Video under "arg_video_object". v1 is
        // expected because it has the lowest index.
        val played = graph.primaryNavigationFragment!!.requireArguments().getParcelable<Video>("arg_video_object")!!
        assertEquals("v1", played.videoId)

        // Back leaves the lecture for the course page, and back there closes the screen.
        screen.onBackPressedDispatcher.onBackPressed()
        // The first back press must return to CourseInfoFragment inside the same graph, not close
        // the screen.
        awaitMain { graph.primaryNavigationFragment is CourseInfoFragment && graph.primaryNavigationFragment!!.view != null }
        screen.onBackPressedDispatcher.onBackPressed()
        // The second back press, with the graph at its start, closes the activity.
        assertTrue(screen.isFinishing)
    }
}
