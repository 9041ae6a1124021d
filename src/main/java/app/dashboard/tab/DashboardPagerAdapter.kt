/*
 * Serves a two-page pager in which position 0 shows the normal-tab deck and every other position
 * shows the incognito list; each fragment is created once, lazily, and reused, and selectTabItem
 * routes a selection to the page that owns it.
 */
package app.dashboard.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DashboardPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val firstTab by lazy { NormalTabFragment() }

    private val secondTab by lazy { IncognitoTabListFragment() }

    override fun getItem(tabPosition: Int): Fragment {
        return when (tabPosition) {
            0 -> firstTab
            else -> secondTab
        }
    }

    fun selectTabItem(position: Int, incognito: Boolean) {
       if(incognito)
       secondTab.refreshItem(position)
        else
        firstTab.scrollDeckTo(position)
    }


    override fun getCount(): Int = 2

}
