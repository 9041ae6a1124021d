/*
 * Pager adapter with one page per category name. Page 1 lists liked videos, and page 0 and every
 * position past 1 list the user's short videos, all built from the same key.
 */
package app.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.profile.shorts.LikedVideosFragment
import app.profile.shorts.UserShortVideosFragment

class CategoryPagerAdapter2(fragmentManager: FragmentManager, private val categories: List<String>, private val key: String?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    /**
     * Every branch asserts the key, so any page needs a non-null key.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> UserShortVideosFragment.createInstance(key!!)
            1 -> LikedVideosFragment.newInstance(key!!)
            else -> UserShortVideosFragment.createInstance(key!!)
        }
    }

    /**
     * Three categories give pages 0, 1 and 2, and page 2 shows user short videos again.
     */
    override fun getCount(): Int {
        return categories.size
    }

    /**
     * This keeps track of the page now shown before handing over to the base class.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (currentFragment != `object`) {
            currentFragment = (`object` as Fragment)
        }
        super.setPrimaryItem(container, position, `object`)
    }

}
