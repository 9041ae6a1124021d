/*
 * Backs a two-page ViewPager2 whose pages use different fragment classes. Position 0 gets a
 * BookListFragment created with "purchased". Any other position gets a
 * DalreVoMyProfileDocumentFragment created with "saved".
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanvara.myprofile.BookListFragment
import app.lanvara.myprofile.DalreVoMyProfileDocumentFragment

class PurchasedSavedPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            BookListFragment.newInstance("purchased")
        } else {
            DalreVoMyProfileDocumentFragment.newInstance("saved")
        }
    }

    override fun getItemCount(): Int = 2
}
