/*
 * Supplies ViewPager2 with one ExploreCourseFragment per entry in tabKeys, in array order: three
 * pages, where position 0 gets "best_seller", 1 gets "newly_added" and 2 gets "trending".
 */
package explore.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.explore2.ExploreCourseFragment

class ExploreTabsAdapter constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val tabKeys: Array<String> = arrayOf("best_seller", "newly_added", "trending")

    override fun getItemCount(): Int = this.tabKeys.size

    override fun createFragment(position: Int): Fragment =
        ExploreCourseFragment.newInstance(tabKeys[position])
}
