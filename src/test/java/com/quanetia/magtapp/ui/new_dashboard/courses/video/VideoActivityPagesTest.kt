/*
 * Opens VideoActivity on lecture v1 of course c1, with both lectures stored in a fresh database,
 * and checks its two pager pages. One test selects the second tab and waits for
 * VideoDescriptionFragment's text to show v1's description. The other waits for
 * CourseInfoFragment's LectureAdapter to list v1 and v2 as laid-out rows, then binds and taps v2.
 * The note page must then switch to v2's description. Both tests start through openFirstLecture,
 * which sets up the backend, database and starting intent before the activity is built.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.video

import adapter.LectureAdapter
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.feed.item.ListItemWrapper
import app.network.awaitMain
import app.network.startBackend
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import coursedetail.CourseInfoFragment
import coursedetail.VideoDescriptionFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** The lecture screen's two pages (TranslationPagerAdapter2): "Up Next" lists the course's lectures, "Lecture Note" shows the playing one's description. */
@RunWith(RobolectricTestRunner::class)
class VideoActivityPagesTest {

    private val backend = startBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The fifth argument is the text the Lecture Note page is expected to show, which is how the
     * tests tell which lecture is playing.
     */
    private val first = Video("v1", 1, "Limits", "t", "First lecture", "c1", "u1", 300)
    private val second = Video("v2", 2, "Derivatives", "t", "Second lecture", "c1", "u2", 400)

    @After
    fun stop() = backend.stop()

    private fun openFirstLecture(): VideoActivity {
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val db = freshDatabase(app)
        runBlocking {
            // Course c1 is stored alongside both lectures, matching the course id each Video
            // carries.
            db.courseDao().insertCourses(listOf(Course("c1", "Calculus", "", "", "", "", "", "Maths", "m", "", "", "")))
            db.videoDao().addVideosToDb(listOf(first, second))
        }
        // The whole starting Video goes in the arg_video_object extra. putExtra only accepts it
        // because Video is Serializable or Parcelable.
        val intent = Intent(app, VideoActivity::class.java).putExtra("arg_video_object", first)
        return Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
    }

    /**
     * single() fails unless exactly one VideoDescriptionFragment is attached, and requireView()
     * fails if its view isn't created yet.
     */
    private fun lectureNote(screen: VideoActivity): TextView =
        screen.supportFragmentManager.fragments.filterIsInstance<VideoDescriptionFragment>().single()
            .requireView().findViewById(R.id.textView)

    @Test
    fun theLectureNoteTabShowsTheStartedLecturesDescription() {
        val screen = openFirstLecture()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs in order; index 1 is Lecture Note, which the next step selects.
        assertEquals(listOf("Up Next", "Lecture Note"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()

        // The pager's page is checked at once, but the note text is waited for, since it may be
        // filled in later.
        assertEquals(1, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        awaitMain { lectureNote(screen).text.toString() == "First lecture" }
    }

    @Test
    fun upNextListsTheCoursesLecturesAndTappingOnePlaysIt() {
        val screen = openFirstLecture()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<CourseInfoFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvLectures)
        // Only VideoWrapper items are lectures. Any other wrapper kinds in the list are dropped
        // before the ids are compared.
        fun lectureIds() = (list.adapter as? LectureAdapter)?.currentList.orEmpty()
            .filterIsInstance<ListItemWrapper.VideoWrapper>().map { it.videoItems.videoId }
        awaitMain { lectureIds() == listOf("v1", "v2") }
        // The pager under the player gives the list room: both lectures are laid out as rows.
        awaitMain { list.childCount == 2 && list.getChildAt(1).height > 0 }

        val adapter = list.adapter as LectureAdapter
        // v2's position is searched for because other items may come before the lectures, so it
        // need not be index 1.
        val position = adapter.currentList!!
            .indexOfFirst { it is ListItemWrapper.VideoWrapper && it.videoItems.videoId == "v2" }
        // RecyclerView.Adapter's public createViewHolder and bindViewHolder delegate to the
        // adapter's own create and bind methods. Passing getItemViewType for that position makes
        // the row match a lecture item.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(position)) as LectureAdapter.LectureViewHolder
        adapter.bindViewHolder(row, position)
        row.binding.executePendingBindings()
        row.itemView.performClick()

        // Tapping v2 must change what the note page shows, from First lecture to Second lecture.
        awaitMain { lectureNote(screen).text.toString() == "Second lecture" }
    }
}
