/*
 * Supplies the tabs of a book detail screen: chapters at position 0 and solutions at any other
 * position, both created for the same bookId. setPrimaryItem records the visible fragment and asks
 * the WrappingViewPager to measure that fragment's view, so the pager's height can follow the
 * current page. This means the container must be a WrappingViewPager. showSingleTab lowers the
 * count to one, so only the chapter tab stays reachable. refreshFragment clears the cached view of
 * the fragment last made primary.
 */
package app.ui.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.lanvara.ui.BookChapterFragment as DalreVoBookChapterNewFragment
import app.lanvara.ui.BookSolutionFragment as DalreVoBookSolutionNewFragment
import com.quanetia.magtapp.ui.views.WrappingViewPager

class BookDetailPagerAdapter constructor(
    fragmentManager: FragmentManager,
    private val bookId: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var tabCount = 2
    private var currentFragment: Fragment? = null
    /**
     * Set only when the primary fragment already has a view; it stays -1 until that happens.
     */
    private var currentPosition = -1
    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            DalreVoBookChapterNewFragment.newInstance(bookId)
        else
            DalreVoBookSolutionNewFragment.newInstance(bookId)
    }

    fun showSingleTab() {
        tabCount = 1
        notifyDataSetChanged()
    }

    fun refreshFragment(position: Int) {
        currentFragment?.let {
            // The caller's position must match the type of the current fragment. Position 0 casts
            // it to the chapter fragment, and any other value casts it to the solution fragment.
            if (position == 0)
                (currentFragment as DalreVoBookChapterNewFragment).clearViewCache()
            else
                (currentFragment as DalreVoBookSolutionNewFragment).clearViewCache()
        }
    }

    override fun getCount(): Int {
        return tabCount
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if (currentFragment != item) {
            currentFragment = item as Fragment
        }
        val pager: WrappingViewPager = container as WrappingViewPager
        currentFragment?.let {
            if (it.view != null) {
                if (position != currentPosition) {
                    currentPosition = position
                }
                pager.measureCurrentView(it.view)
            }
        }
        super.setPrimaryItem(container, position, item)
    }
}
