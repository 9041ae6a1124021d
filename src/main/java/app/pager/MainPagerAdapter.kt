package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.nearby.FollowingFragment
import app.nearby.ForYouFragment
import app.nearby.NearbyLocationFragment

class MainPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    init {
        // These pages are created but not kept
        NearbyLocationFragment()
        FollowingFragment()
    }

    private val fragment = ForYouFragment()
    /**
     * Three pages are reported, and createFragment hands back a new ForYouFragment instance for
     * every position.
     */
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        // A new fragment instance is returned for each position, as FragmentStateAdapter expects a
        // new fragment for each item.
        return ForYouFragment()
    }

}
