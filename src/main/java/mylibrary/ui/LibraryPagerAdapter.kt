/*
 * Supplies the three pages of a ViewPager2: position 0 builds a CompletedCoursesFragment, 1 an
 * OngoingCoursesFragment, and any other position a SavedVideoCourseFragment.
 */
package mylibrary.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.videocourse.SavedVideoCourseFragment
import videocourse.ongoing.CompletedCoursesFragment
import video.course.completed.OngoingCoursesFragment

class LibraryPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CompletedCoursesFragment.newInstance()
            1 -> OngoingCoursesFragment.newInstance()
            else -> SavedVideoCourseFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // Must match the branches in createFragment; a fourth page would fall into the else
        // branch.
        return 3
    }

}
