/*
 * Drives the book home screen under Robolectric against a local backend started per test, with the
 * app's base URL pointed at it. The documents activity is created only to capture the intent it
 * starts, and that intent builds the online host whose ChapterListFragment swaps child fragments
 * inside frameLayout. The first test follows the action button to the explore page and waits until
 * the trending list holds the server's rows; the second checks that going back shows all books
 * again and that explore reopens.
 */
package bl

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDalreVoBookHomeBinding
import app.network.awaitMain
import app.network.startBackend
import app.ui.dalrevo.AllBooksFragment
import app.ui.dalrevo.ExploreHomeFragment
import app.ui.explore.LanmeTiaFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase
import java.util.concurrent.TimeUnit

/** Hosts the book home as the store screens do: the activity builds the shared view model with the module's factory. */
class BookHomeHost : AppCompatActivity(), KodeinAware {
    /**
     * The host's container extends the application's container lazily, so it is built on first
     * use, after applicationContext exists; the cast throws if the Application is not KodeinAware.
     */
    override val kodein = Kodein.lazy { extend((applicationContext as KodeinAware).kodein) }
}

/** The book home opens on all books; its explore button opens the trending page, which lists the server's trending books. */
@RunWith(RobolectricTestRunner::class)
class ChapterListFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun exploreButtonOpensTrendingBooksFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // A clean database and the base URL must be in place before any activity is built, so the
        // screens created below use them.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // The canned answer lists two books, which is the row count the wait below looks for.
        backend.answer(
            "GET", "/book/explore_books",
            """{"error":false,"message":"","next_page":null,"data":[
               {"id":"b1","book_name":"Algebra","poster":""},{"id":"b2","book_name":"Botany","poster":""}]}"""
        )
        val docs = Robolectric.buildActivity(DalreVoActivity::class.java).create().get()
        // The documents activity is only created; the intent it started is replayed to build the
        // online host, so the home fragment is reached through the app's own navigation.
        val host = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        val home = host.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        // Idling the main looper runs the pending child-fragment transaction before frameLayout is
        // inspected.
        ShadowLooper.idleMainLooper()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.frameLayout) is AllBooksFragment)

        DataBindingUtil.getBinding<FragmentDalreVoBookHomeBinding>(home.requireView())!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val explore = home.childFragmentManager.findFragmentById(R.id.frameLayout) as ExploreHomeFragment
        var trending: LanmeTiaFragment? = null
        // The block is polled through awaitMain and returns true once the trending fragment exists
        // and its rvBook adapter holds both books; a missing fragment, view or adapter counts as
        // zero rows.
        awaitMain {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            trending = explore.childFragmentManager.fragments.filterIsInstance<LanmeTiaFragment>().firstOrNull()
            (trending?.view?.findViewById<RecyclerView>(R.id.rvBook)?.adapter?.itemCount ?: 0) == 2
        }
        // The fragment's argument and the request's query string together show that the trending
        // type reached the server.
        assertEquals("trending", trending!!.requireArguments().getString("arg_book_type"))
        assertTrue(backend.received().any { it.path == "/book/explore_books" && it.query!!.contains("type=trending") })
    }

    @Test
    fun backFromExploreShowsAllBooksAndExploreOpensAgain() {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        val docs = Robolectric.buildActivity(DalreVoActivity::class.java).create().get()
        val host = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        val home = host.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<FragmentDalreVoBookHomeBinding>(home.requireView())!!

        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // popBackStackImmediate undoes the explore transaction at once, which restores
        // AllBooksFragment only if explore was added to the back stack.
        home.childFragmentManager.popBackStackImmediate()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.frameLayout) is AllBooksFragment)

        // A second click after the pop must open explore again, so the button has to keep working
        // once the back stack is empty.
        binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.frameLayout) is ExploreHomeFragment)
    }
}
