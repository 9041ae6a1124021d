/*
 * Backs a three-page ViewPager2 of BookListFragment instances that differ only in the key passed
 * to newInstance. Position 0, and any unmatched position, gets "saved"; 1 gets "purchased"; 2 gets
 * "might_like".
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanvara.myprofile.BookListFragment

class LibraryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> BookListFragment.newInstance("purchased")
            2 -> BookListFragment.newInstance("might_like")
            else -> BookListFragment.newInstance("saved")
        }
    }

    override fun getItemCount(): Int = 3
}
