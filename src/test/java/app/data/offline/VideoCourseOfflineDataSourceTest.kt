/*
 * Stores lectures in the database and reads the first page of VideoCourseOfflineDataSource through
 * a hand-made paging callback. Two courses and three videos are inserted inside runBlocking. The
 * data source is built for course c1 with the video DAO and an ads provider taken from the
 * application's Kodein container, and the page that loadInitial returns is captured. awaitMain
 * waits until one of the callback's overloads has set it.
 */
package app.data.offline

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import app.feed.item.ListItemWrapper
import app.network.awaitMain
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** A course's stored lectures come back on its first page, in course order. */
@RunWith(RobolectricTestRunner::class)
class VideoCourseOfflineDataSourceTest {

    @Test
    fun theFirstPageHoldsTheCoursesLecturesInOrder() {
        val app = RuntimeEnvironment.getApplication() as MagtappApplication
        val db = freshDatabase(app)
        runBlocking {
            db.courseDao().insertCourses(listOf(
                Course("c1", "Algebra", "", "", "", "", "", "Maths", "m", "", "", ""),
                Course("c2", "Optics", "", "", "", "", "", "Physics", "p", "", "", "")
            ))
            // The videos go in out of order, v2 before v1, and x1 belongs to c2. The page must
            // therefore both filter to c1 and order by the numbers 1 and 2.
            db.videoDao().addVideosToDb(listOf(
                Video("v2", 2, "Second", "", "", "c1", "", 60),
                Video("v1", 1, "First", "", "", "c1", "", 60),
                Video("x1", 1, "Other course", "", "", "c2", "", 60)
            ))
        }
        // The ads provider is whatever the application's Kodein graph binds.
        val ads: AdsProvider = app.kodein.direct.instance()
        var page: List<ListItemWrapper>? = null
        VideoCourseOfflineDataSource("c1", db.videoDao(), ads).loadInitial(
            PageKeyedDataSource.LoadInitialParams(15, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, ListItemWrapper>() {
                // Both onResult overloads record the data, so the test holds whichever one the
                // data source calls.
                override fun onResult(data: List<ListItemWrapper>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) { page = data }
                override fun onResult(data: List<ListItemWrapper>, previousPageKey: Int?, nextPageKey: Int?) { page = data }
            }
        )
        awaitMain { page != null }

        // Every item is cast to VideoWrapper, so any other wrapper kind on the page would fail the
        // cast.
        assertEquals(listOf("First", "Second"), page!!.map { (it as ListItemWrapper.VideoWrapper).videoItems.name })
    }
}
