package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.explore.LanmeTiaFragment

class TrendingPagerAdapter constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keys passed to LanmeTiaFragment; their order fixes the tab order and their count fixes
     * the number of tabs.
     */
    private val titles = arrayOf(
        "trending" ,
        "top_selling" ,
        "new_release"
    )

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position comes from the pager within getItemCount, so it always indexes titles.
        return LanmeTiaFragment.newInstance(titles[position])
    }


}
