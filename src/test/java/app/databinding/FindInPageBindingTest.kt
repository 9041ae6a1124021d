/*
 * Inflates the dashboard toolbar layout and checks that FindInPageBinding's fields are the very
 * view objects behind the layout's ids.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.quanetia.magtapp.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FindInPageBindingTest {

    @Test
    fun dashboardToolbarBindsItsSearchBoxAndButtons() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_home_toolbar, null, false)
        val binding = FindInPageBinding(null, root)
        assertSame(root.findViewById<View>(R.id.et_search_dashboard), binding.etSearchDashboard)
        // The pairing is fixed here: ivVoiceClearAll is searchIcon, etFindInPage is searchInput
        // and iv_find_in_web_next is micButton, so renaming either side breaks this test.
        assertSame(root.findViewById<View>(R.id.ivVoiceClearAll), binding.searchIcon)
        assertSame(root.findViewById<View>(R.id.progress_view), binding.loadingBar)
        assertSame(root.findViewById<View>(R.id.etFindInPage), binding.searchInput)
        assertSame(root.findViewById<View>(R.id.iv_find_in_web_next), binding.micButton)
    }
}
