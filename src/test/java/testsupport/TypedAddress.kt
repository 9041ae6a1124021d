/*
 * Drives the dashboard as a user would. typeInNewTab opens a new tab, types an address into its
 * home box, presses search and returns the BrowserFragment, idling the main looper so fragment
 * transactions run. findIn and allIn search the whole fragment tree, child managers included,
 * depth first.
 */
package testsupport

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanetia.magtapp.ui.new_dashboard.browser_tabs.BrowserFragment
import com.quanetia.magtapp.ui.new_dashboard.home_tab.HomeTabFragment
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.robolectric.Shadows.shadowOf

/**
 * The user's way to a page: the bottom bar's new tab, [address] typed in its home's box and the
 * keyboard's search key; returns the tab's BrowserFragment that shows the page. The box is emptied
 * before its web suggestion lookup (a fixed outside host) gets to run.
 */
fun MainDashboardActivity.typeInNewTab(address: String): BrowserFragment {
    binding.addNewTab.performClick()
    // Runs the pending transaction that adds the tab's HomeTabFragment, so findIn can see it.
    shadowOf(Looper.getMainLooper()).idle()
    val box = findIn<HomeTabFragment>(supportFragmentManager)!!.binding.toolbarContainer.etSearchDashboard
    box.setText(address)
    // The search action is sent to the box directly, with no keyboard involved.
    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    box.setText("")
    shadowOf(Looper.getMainLooper()).idle()
    // T is inferred as BrowserFragment from the return type, and !! fails when none was added.
    return findIn(supportFragmentManager)!!
}

inline fun <reified T : Fragment> findIn(fm: FragmentManager): T? = allIn(fm).filterIsInstance<T>().firstOrNull()

/**
 * Each fragment comes before its own children, so findIn returns the first match in that order.
 */
fun allIn(fm: FragmentManager): Sequence<Fragment> =
    fm.fragments.asSequence().flatMap { sequenceOf(it) + allIn(it.childFragmentManager) }
