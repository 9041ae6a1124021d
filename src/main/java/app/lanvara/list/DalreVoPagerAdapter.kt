package app.lanvara.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s_2
import zalvaza.RecentBooksFragment

// Behaviour flag 1: only the current fragment reaches the resumed state.
class DalreVoPagerAdapter(fragmentManager: FragmentManager) :
    s_2(fragmentManager, 1) {

    /**
     * Fixed at 2, independent of any data.
     */
    override fun m() = 2

    /**
     * A new fragment is created on every call, with the position passed through unchanged.
     */
    override fun C(position: Int): Fragment = RecentBooksFragment.newInstance(position)
}
