/*
 * Checks under Robolectric that tab 0 of LibraryPagerAdapter, hosted in a bare AppCompatActivity,
 * fetches course progresses from a local backend and lists only the courses not yet completed. The
 * reply is registered and the base URL stored first. Then the fragment is committed and the main
 * looper is stepped until the list holds the expected rows. Last, the list and the empty view are
 * checked for visibility.
 */
package mylibrary.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The library's first tab lists the courses of the watch history that are still in progress. */
@RunWith(RobolectricTestRunner::class)
class LibraryPagerAdapterTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which stop()
     * shuts afterwards.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    private fun course(id: String, completed: Boolean) =
        """{"_id":"p$id","isCompleted":$completed,"watch_percent":50.0,"lastWatchedVideoId":"v1",
           "courseDetails":{"_id":"$id","courseName":"Course $id","description":"","courseType":"free","videos":[]}}"""

    @Test
    fun theFirstTabListsTheCoursesInProgress() {
        val app = RuntimeEnvironment.getApplication()
        // Stores the backend's address as the app's base URL, which the tab's request is expected
        // to use.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Three courses, one of them completed, so only k2 and k3 should end up in the list.
        backend.answer(
            "GET", "/video-course/WATCH-HISTORY/COURSE-PROGRESSES",
            """{"success":true,"resultObj":[${course("k1", true)},${course("k2", false)},${course("k3", false)}]}"""
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = LibraryPagerAdapter(host).createFragment(0)
        // commitNow attaches the fragment at once, so requireView() below returns its view instead
        // of throwing.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvOnGoingVideoCourse)
        // The library source waits half a second before it asks, so the main clock is moved on.
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Each pass moves the main clock 100 ms and then asks for two rows; the completed k1
            // must be left out.
            list.adapter?.itemCount == 2
        }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.noDataView).visibility)
    }
}
