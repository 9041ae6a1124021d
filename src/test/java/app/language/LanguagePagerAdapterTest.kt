/*
 * Adds the language-selection fragment to a bare activity, recreates the activity as a
 * configuration change would, and checks that the restored fragment's resumed tab still has
 * language rows. Idling the main looper after each step lets pending fragment transactions and
 * posted work finish before views are read.
 */
package app.language

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.language.SelectLanguageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguagePagerAdapterTest {

    // After a rotation the pager shows the tab the fragment manager restored; it still lists the
    // languages.
    @Test
    fun theShownTabStillListsTheLanguagesAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SelectLanguageFragment.newInstance(false, true)).commitNow()
        ShadowLooper.idleMainLooper()

        val activity = controller.recreate().get()
        ShadowLooper.idleMainLooper()

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<SelectLanguageFragment>().single()
        // single fails if no child tab is resumed or if more than one is, so exactly one visible
        // tab is required.
        val tab = screen.childFragmentManager.fragments.single { it.isResumed }
        assertTrue(tab.requireView().findViewById<RecyclerView>(R.id.rvSelectLang).adapter!!.itemCount > 0)
    }
}
