package bl

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDalreVoBookHomeBinding
import app.network.awaitMain
import app.network.startBackend
import app.ui.dalrevo.AllBooksFragment
import app.ui.dalrevo.ExploreHomeFragment
import app.ui.explore.LanmeTiaFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Hosts the book home as the store screens do: the activity builds the shared view model with the module's factory. */
class BookHomeHost : AppCompatActivity(), KodeinAware {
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
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer(
            "GET", "/book/explore_books",
            """{"error":false,"message":"","next_page":null,"data":[
               {"id":"b1","book_name":"Algebra","poster":""},{"id":"b2","book_name":"Botany","poster":""}]}"""
        )
        val host = Robolectric.buildActivity(BookHomeHost::class.java).setup().get()
        ViewModelProviders.of(host, host.kodein.direct.instance<DalreVoOViewModelFactory>()).get(DalreVoOViewModel::class.java)
        val home = ChapterListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        ShadowLooper.idleMainLooper()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.frameLayout) is AllBooksFragment)

        DataBindingUtil.getBinding<FragmentDalreVoBookHomeBinding>(home.requireView())!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val explore = home.childFragmentManager.findFragmentById(R.id.frameLayout) as ExploreHomeFragment
        var trending: LanmeTiaFragment? = null
        awaitMain {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            trending = explore.parentFragmentManager.fragments.filterIsInstance<LanmeTiaFragment>().firstOrNull()
            (trending?.view?.findViewById<RecyclerView>(R.id.rvBook)?.adapter?.itemCount ?: 0) == 2
        }
        assertEquals("trending", trending!!.requireArguments().getString("arg_book_type"))
        assertTrue(backend.received().any { it.path == "/book/explore_books" && it.query!!.contains("type=trending") })
    }
}
