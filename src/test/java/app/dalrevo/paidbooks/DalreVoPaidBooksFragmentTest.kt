/*
 * Walks from the documents activity to the paid-books page under Robolectric, with a local server
 * answering the shop categories request. The documents activity starts the online activity, and
 * that activity's home fragment swaps in the paid-books fragment when its action text is clicked.
 * The test then reads the list through the fragment's data binding. One test clicks a category and
 * inspects the activity intent it starts; the other makes the request fail and waits for status
 * code 122 on the host's view model.
 */
package app.dalrevo.paidbooks

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.AppBarPagerBinding
import app.databinding.FragmentDalreVoBookHomeBinding
import app.network.awaitMain
import app.network.startBackend
import bl.ChapterListFragment
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import com.quanetia.magtapp.ui.dashboard.mag_docs.DalreVoActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity
import lanvalix.DalreVoOViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.freshDatabase

/** The book home's third text opens the paid-books page: the store's categories that hold books, each opening as a shop category. */
@RunWith(RobolectricTestRunner::class)
class DalreVoPaidBooksFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theStoresCategoriesWithBooksAreListedAndOneOpensAsAShopCategory() {
        val app = RuntimeEnvironment.getApplication()
        // The fresh database and the backend's URL in the data provider are set before any screen
        // opens, so the screens' requests go to the test server.
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // Two categories are scripted, one with a book and one with an empty books array. Only the
        // first is expected in the list.
        backend.answer(
            "GET", "/book/get-shop-categories-wb",
            """{"error":false,"message":"","next_page":null,"data":[
               {"category_name":"Science","subtitle":"","id":"s1","books":[{"id":"b1","book_name":"Optics","poster":""}]},
               {"category_name":"Empty","subtitle":"","id":"s2","books":[]}]}"""
        )
        val docs = Robolectric.buildActivity(DalreVoActivity::class.java).create().get()
        // The online activity is built from the intent the documents activity started on create,
        // so it gets the same extras.
        val host = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        val home = host.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        DataBindingUtil.getBinding<FragmentDalreVoBookHomeBinding>(home.requireView())!!.actionText.performClick()
        // Runs the queued main-thread work, including the fragment transaction, so the paid-books
        // fragment is in frameLayout before it is looked up.
        ShadowLooper.idleMainLooper()
        val paid = home.childFragmentManager.findFragmentById(R.id.frameLayout) as DalreVoPaidBooksFragment
        val list = DataBindingUtil.getBinding<AppBarPagerBinding>(paid.requireView())!!.pagerLayout.recyclerView
        // One adapter item and one laid-out child mean the empty category was left out.
        awaitMain { list.adapter!!.itemCount == 1 && list.childCount == 1 }

        // Lets pending main-thread work finish before the row is clicked.
        ShadowLooper.idleMainLooper()
        list.getChildAt(0).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DalreVoOnlineSubCategoryNewActivity::class.java.name, started.component!!.className)
        // The shop-category flag must be present and true, since the lookup defaults to false.
        assertTrue(started.getBooleanExtra("arg_is_shop_category", false))
    }

    // The store's categories failing to load is told to the screen's status (122), not shown as an empty list alone.
    @Test
    fun aFailedFirstPageOfCategoriesIsReportedToTheStatus() {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        backend.answer("GET", "/book/get-shop-categories-wb", "{}", status = 500)
        val docs = Robolectric.buildActivity(DalreVoActivity::class.java).create().get()
        val host = Robolectric.buildActivity(DalreVoOnlineNewActivity::class.java, shadowOf(docs).nextStartedActivity).setup().get()
        val home = host.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        DataBindingUtil.getBinding<FragmentDalreVoBookHomeBinding>(home.requireView())!!.actionText.performClick()
        // The status watched here is LiveData on the host activity's view model, which the
        // activity scope shares with its fragments.
        val status = ViewModelProviders.of(host).get(DalreVoOViewModel::class.java).getDownloadCount()

        // Waits until the request has reached the server and the status is 122, so the code is not
        // read before the load ran.
        awaitMain { backend.received().any { it.path == "/book/get-shop-categories-wb" } && status.value == 122 }
    }
}
