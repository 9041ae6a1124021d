/*
 * Supplies a pager with two pages, each a new RecentBooksFragment built from its page position.
 */
package app.lanvara.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import zalvaza.RecentBooksFragment

// Only the current fragment reaches the resumed state.
class DalreVoPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks getItem only for positions 0 and 1.
     */
    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = RecentBooksFragment.newInstance(position)
}
