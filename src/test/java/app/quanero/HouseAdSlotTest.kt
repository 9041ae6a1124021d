/*
 * Runs a course's lecture screen against a local fake backend to check how house ads from the
 * /qlapi feed are placed in the lecture list. A shared helper stores a course with six lectures,
 * launches CourseInfoActivity from a bare host and returns the screen with its lecture
 * RecyclerView. One test answers the feed with a single ad and expects seven items with the ad at
 * index 5, then binds that row by hand and taps its button. The other leaves /qlapi unanswered and
 * expects six plain lectures and a hidden ad container.
 */
package app.quanero

import adapter.LectureAdapter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.feed.item.ListItemWrapper
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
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

/**
 * The house ads (the VeVe feed, through the app's AdsProvider) in a list's ad slot: a course's lecture list takes
 * one after each five lectures; the ad network's card on the same page gets no ad and is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class HouseAdSlotTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    /**
     * The order matters: the server address and the stored course are in place before the activity
     * is built, so its first loads see the six lectures of course c1.
     */
    private fun openCourseWithSixLectures(): Pair<CourseInfoActivity, RecyclerView> {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourse(Course("c1", "Algebra", "", "", "", "", "", "Maths", "m", "", "", ""))
            // Six lectures, v1 to v6, so the list becomes five lectures, the ad slot, then the
            // sixth lecture.
            db.videoDao().addVideosToDb((1..6).map { Video("v$it", it, "Lecture $it", "t", "", "c1", "u", 60) })
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // launch only starts an intent on the host. That intent is taken back and used to build
        // the screen, so the test controls the screen's lifecycle.
        CourseInfoActivity.launch("c1", host)
        val screen = Robolectric.buildActivity(CourseInfoActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        return screen to screen.findViewById(R.id.rvLectures)
    }

    @Test
    fun theFeedsAdFillsTheSlotAfterTheFifthLectureAndATapOpensItsLink() {
        backend.answer(
            "GET", "/qlapi",
            """{"error":0,"errormsg":"","data":[{"adid":"a1","brand":"Shop","burl":"","category":"","desc":"Half price",
               "durl":"","favico":"","impurl":"","iurl":"","rank":"1","rurl":"https://shop.example/sale","title":"Spring Sale"}]}"""
        )
        val (screen, lectures) = openCourseWithSixLectures()
        // Seven items means six lectures plus one ad.
        awaitMain { lectures.adapter?.itemCount == 7 }
        val adapter = lectures.adapter as LectureAdapter
        // Index 5 is the sixth item: the first five lectures come before the ad wrapper.
        val slot = adapter.currentList!![5] as ListItemWrapper.VeVeAdWrapper
        assertEquals("a1", slot.veVeDomainAd.id)
        // Confirms the feed endpoint was requested.
        assertTrue(backend.received().any { it.path == "/qlapi" })

        // The ad row is created and bound directly through the adapter with the ad's view type,
        // without waiting for a layout pass.
        val row = adapter.onCreateViewHolder(lectures, adapter.getItemViewType(5)) as LectureAdapter.AdViewHolder
        adapter.onBindViewHolder(row, 5)
        assertEquals("Spring Sale", row.binding.label.text.toString())
        // Tapping the action button starts MainDashboardActivity with the ad's rurl as the intent
        // data.
        row.binding.actionButton.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MainDashboardActivity::class.java.name, opened.component!!.className)
        assertEquals("https://shop.example/sale", opened.dataString)
    }

    @Test
    fun withNoAdFromTheFeedOrTheNetworkTheLecturesStandAloneAndTheAdCardIsHidden() {
        // No /qlapi answer is set in this test, so no ad item is expected.
        val (screen, lectures) = openCourseWithSixLectures()
        // Six items, one per lecture, with no ad slot filled.
        awaitMain { lectures.adapter?.itemCount == 6 }
        assertTrue((lectures.adapter as LectureAdapter).currentList!!.all { it is ListItemWrapper.VideoWrapper })
        // Waits until the ad container is no longer visible, whether it is gone or invisible.
        awaitMain { screen.findViewById<View>(R.id.fl_ad_course_info).visibility != View.VISIBLE }
    }
}
