/*
 * Checks that tapping the third image of the documents page's grid starts the file list activity
 * with extras for PDF documents. The page is hosted in BookHomeHost after the database and the
 * backend's base URL are prepared, and the activity-scoped view model is created from the
 * container's factory before the page is added.
 */
package bl

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ImageGridBinding
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoFileListNewActivity
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.junit.Assert.assertEquals
import app.network.startBackend
import com.quanetia.magtapp.data.provider.GenericDataProviderImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.freshDatabase

/** The documents page's type shortcuts open the document list of that type. */
@RunWith(RobolectricTestRunner::class)
class DalreVoDocumentFragmentTest {

    private val backend = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun thePdfShortcutOpensThePdfList() {
        val app = RuntimeEnvironment.getApplication()
        freshDatabase(app)
        GenericDataProviderImpl(app).setLocale(backend.baseUrl(), app)
        // An external storage directory is registered in Robolectric's environment before the page
        // is created.
        ShadowEnvironment.addExternalDir("sd0")
        val host = Robolectric.buildActivity(BookHomeHost::class.java).setup().get()
        // The result is discarded: the call only registers the view model in the host's store,
        // built with the container's factory, before the page is attached.
        ViewModelProviders.of(host, host.kodein.direct.instance<DalreVoOViewModelFactory>()).get(DalreVoOViewModel::class.java)
        val page = DalreVoDocumentFragment()
        // commitNow attaches the page synchronously, so its view and binding exist on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        DataBindingUtil.getBinding<ImageGridBinding>(page.requireView())!!.imageThird.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(DalreVoFileListNewActivity::class.java.name, started.component!!.className)
        assertEquals("document", started.getStringExtra("data_type"))
        assertEquals("pdf", started.getStringExtra("doc_type"))
    }
}
