/*
 * Backs a two-page ViewPager2. Position 0 gets a new ChapterListFragment and position 1 a new
 * DalreVoPaidBooksFragment; getItemCount limits positions to 0 and 1.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dalrevo.paidbooks.DalreVoPaidBooksFragment
import bl.ChapterListFragment

class ContentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) ChapterListFragment() else DalreVoPaidBooksFragment()
    }

    override fun getItemCount(): Int = 2
}
