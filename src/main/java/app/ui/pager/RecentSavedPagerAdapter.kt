/*
 * Backs a two-page ViewPager2 whose pages are both DalreVoMyProfileDocumentFragment instances.
 * They differ only in the key passed to newInstance: "recent" at position 0 and "saved" at any
 * other position.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lanvara.myprofile.DalreVoMyProfileDocumentFragment

class RecentSavedPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            DalreVoMyProfileDocumentFragment.newInstance("recent")
        } else {
            DalreVoMyProfileDocumentFragment.newInstance("saved")
        }
    }

    override fun getItemCount(): Int = 2
}
