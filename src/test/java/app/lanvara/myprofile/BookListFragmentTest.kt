/*
 * Stores one saved book and one saved document in a fresh database, hosts the saved-books page in
 * a book host activity, and waits for its list to show rows. Exactly one row must appear, so the
 * document must be left out by its item type. The empty-state container must be hidden.
 */
package app.lanvara.myprofile

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.LinearListBinding
import app.network.awaitMain
import app.network.startBackend
import bl.BookHomeHost
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import kotlinx.coroutines.runBlocking
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.freshDatabase

/** The library's saved-books page lists the books the user saved (not other saved items) and hides its empty view. */
@RunWith(RobolectricTestRunner::class)
class BookListFragmentTest {

    /**
     * A local backend is started for each test instance and stopped after the test; its base URL
     * is passed to the data provider below.
     */
    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theSavedBooksAreListed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = freshDatabase(app)
        // Hands the local backend's base URL to the data provider through setLocale, as the page's
        // setup expects.
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        db.dalreVoSavedItemDao.insertItem(listOf(
            DalreVoSavedItem("b1", "Chemistry", "", "c1", "Science", "", "", itemType = "SavedBook"),
            DalreVoSavedItem("d1", "Notes", "", "c1", "Science", "", "", itemType = "SavedDocument")))
        val host = Robolectric.buildActivity(BookHomeHost::class.java).setup().get()
        // Creates the view model in the activity's scope before the page is added, so the page can
        // get this instance from its activity.
        ViewModelProviders.of(host, host.kodein.direct.instance<DalreVoOViewModelFactory>()).get(DalreVoOViewModel::class.java)
        val page = BookListFragment.newInstance("saved")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = DataBindingUtil.getBinding<LinearListBinding>(page.requireView())!!
        // Waits for at least one row, not exactly one, so the next assertion still catches an
        // extra document row.
        awaitMain { (binding.list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, binding.list.adapter!!.itemCount)
        assertEquals(View.GONE, binding.container.visibility)
    }
}
