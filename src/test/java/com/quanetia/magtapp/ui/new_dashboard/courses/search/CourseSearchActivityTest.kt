/*
 * Types alg into CourseSearchActivity's search box while the backend answers /search/course with
 * two courses, and waits for the list to hold both. It then checks that the request carried
 * title=alg and that both rows sit inside the list's visible area. Finally a separately bound row
 * is tapped and must start CourseInfoActivity. The screen size is fixed by the test's qualifier,
 * so the layout checks run against a known height.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.search

import android.graphics.Rect
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import courses.VideoCourseAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Typed text is searched at the backend; the found courses are listed, each laid out, and open their course page. */
@RunWith(RobolectricTestRunner::class)
class CourseSearchActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    /**
     * The w360dp-h760dp qualifier gives a phone-sized screen for the visible-area check below.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun typedTextListsTheFoundCourses() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/search/course",
            """{"error":false,"total":2,"data":[{"id":"c1","title":"Algebra","thumbnail":"t"},
               {"id":"c2","title":"Algebra II","thumbnail":"t"}]}"""
        )
        val screen = Robolectric.buildActivity(CourseSearchActivity::class.java).setup().get()
        // setText alone must start the search; no key event or submit action is sent.
        screen.findViewById<EditText>(R.id.etSearchBox).setText("alg")
        val list = screen.findViewById<RecyclerView>(R.id.rv_course_list)
        awaitMain { list.adapter!!.itemCount == 2 }

        // it.query!! expects the request to have a query string; the typed text travels as the
        // title parameter.
        assertTrue(backend.received().any { it.path.endsWith("search/course") && it.query!!.contains("title=alg") })
        // Both results are laid out as rows within what the screen shows of the list.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Fills shown with the part of the list on screen, in the list's own coordinates. Row top
        // and bottom are also relative to the list, so the two compare directly.
        val shown = Rect().also { list.getLocalVisibleRect(it) }
        for (position in 0..1) {
            val result = list.findViewHolderForAdapterPosition(position)?.itemView
            // A holder that exists but is detached from the window would not count as shown.
            assertTrue("result $position not laid out in a list ${list.width}x${list.height}", result != null && result.isAttachedToWindow)
            assertTrue("result $position at ${result!!.top}..${result.bottom} outside the list's shown $shown",
                result.height > 0 && result.top >= shown.top && result.bottom <= shown.bottom)
        }
        val adapter = list.adapter as VideoCourseAdapter
        // A separate holder is created and bound at position 1 just for the click, so the tap does
        // not depend on the laid-out rows.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 1)
        row.binding.executePendingBindings()
        row.itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(CourseInfoActivity::class.java.name, opened.component!!.className)
    }
}
