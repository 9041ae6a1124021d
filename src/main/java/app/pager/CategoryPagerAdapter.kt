/*
 * Pager adapter with one page per category name. Page 0 is a follower friends list, and every
 * later page is a following friends shorts list, each built with the same key.
 */
package app.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.shorts.followers.FollowerFriendsFragment
import app.shorts.followers.FollowingFriendsShortsFragment

class CategoryPagerAdapter(fragmentManager: FragmentManager, private val categories: List<String>, private val key: String?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    /**
     * Page 0 and page 1 accept a null key, but any position past 1 asserts that the key is
     * non-null.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FollowerFriendsFragment.newInstance(key)
            1 -> FollowingFriendsShortsFragment.newInstance(key)
            else -> FollowingFriendsShortsFragment.newInstance(key!!)

        }
    }

    /**
     * The page count follows the categories list, not the number of fragment types; three
     * categories give pages 0, 1 and 2, and page 2 falls into the else branch.
     */
    override fun getCount(): Int {
        return categories.size
    }

    /**
     * This records the page the pager currently shows before the base class updates its menu and
     * visibility state.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (currentFragment != `object`) {
            currentFragment = (`object` as Fragment)
        }
        super.setPrimaryItem(container, position, `object`)
    }

}
