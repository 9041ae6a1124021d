/*
 * Drives RecentCoursesDataSource by hand against a local test backend. The backend answers the
 * recent-courses endpoint every time with one course and next_page p2. The names list collects
 * each page's course names, so its size tells awaitMain when each load has returned. The backend's
 * received queries show what the source sent.
 */
package app.course

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.Services
import app.network.StoredSettings
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recent-courses list pages on with the next_page value the server handed back. */
@RunWith(RobolectricTestRunner::class)
class RecentCoursesDataSourceTest {

    private val backend = startBackend()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSecondPageIsAskedForWithTheServersNextPage() {
        backend.answer(
            "GET", "/course/v2/get-recent-courses-paged",
            """{"error":false,"next_page":"p2","data":[{"name":"Algebra"}]}"""
        )
        val source = RecentCoursesDataSource(
            Services(app, StoredSettings(backend.baseUrl())).tapp, CoroutineScope(Dispatchers.Main), app, MutableLiveData()
        )
        val names = mutableListOf<String?>()
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(16, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, RecentCourse>() {
                // Only the other overload records names. If this one were called, names would stay
                // empty and the wait below would never be satisfied.
                override fun onResult(data: List<RecentCourse>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) = Unit
                override fun onResult(data: List<RecentCourse>, previousPageKey: Int?, nextPageKey: Int?) { names += data.map { it.name } }
            })
        awaitMain { names.size == 1 }
        // The key 2 passed here does not appear in the query. The page value comes from the
        // server's next_page instead.
        source.loadAfter(PageKeyedDataSource.LoadParams(2, 16),
            object : PageKeyedDataSource.LoadCallback<Int, RecentCourse>() {
                override fun onResult(data: List<RecentCourse>, adjacentPageKey: Int?) { names += data.map { it.name } }
            })
        awaitMain { names.size == 2 }

        // The first request sends only the limit. The second adds page=p2 from the first reply and
        // keeps the same limit of 16.
        assertEquals(listOf("limit=16", "page=p2&limit=16"), backend.received().map { it.query })
    }
}
