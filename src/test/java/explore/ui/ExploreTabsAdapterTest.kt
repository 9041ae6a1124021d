/*
 * ExploreHost is a plain activity whose Kodein container extends the application's, so a fragment
 * created in it can resolve its dependencies from the app's bindings. The test points the data
 * provider at a local backend that returns one paid course, creates the adapter's first fragment
 * and adds it to the host, waits for the list to fill, and checks the query that was sent. Tapping
 * the row must start WatchVideoCourseActivity with the course id and a false IS_FRESS extra.
 */
package explore.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network.awaitMain
import app.network.startBackend
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import app.ui.explore2.MagHomeExploreVideoCourseViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Hosts the tab in a plain activity (the app's module builds its factory). */
class ExploreHost : AppCompatActivity(), KodeinAware {
    /**
     * Kodein.lazy postpones building the container until first use, when applicationContext is
     * available; extend brings in every binding from the application's container.
     */
    override val kodein = Kodein.lazy {
        extend((applicationContext as KodeinAware).kodein)
    }
}

/** The course explore page's first tab: the best sellers from the backend; a paid one opens as paid. */
@RunWith(RobolectricTestRunner::class)
class ExploreTabsAdapterTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theFirstTabListsTheBestSellersAndAPaidOneOpensAsPaid() {
        val app = RuntimeEnvironment.getApplication()
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/video-course/COURSES/EXPLORE",
            """{"success":true,"resultObj":[{"_id":"k7","courseName":"Harmony","category":"music",
               "owner":"o1","coverImgUrl":"","price":"99","courseType":"paid","videos":[]}]}"""
        )
        val host = Robolectric.buildActivity(ExploreHost::class.java).setup().get()
        val tab = ExploreTabsAdapter(host.supportFragmentManager, host.lifecycle).createFragment(0)
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvBook)
        // Each check first idles 100 ms of main-looper time so posted work can run, and the loop
        // ends when the adapter is an ExploreVideoAdapter holding one course.
        awaitMain {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            (list.adapter as? ExploreVideoAdapter)?.itemCount == 1
        }
        // single() also requires that exactly one request reached the backend.
        assertEquals("type=best_seller", backend.received().single().query)
        // Measure and layout create the row's view holder, which findViewHolderForAdapterPosition
        // can then return.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.clRoot).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(WatchVideoCourseActivity::class.java.name, started.component!!.className)
        assertEquals("k7", started.getStringExtra("COURSE_ID"))
        // The default is true, so this check fails when the extra is missing as well as when it is
        // true.
        assertFalse(started.getBooleanExtra("IS_FRESS", true))
    }
}
