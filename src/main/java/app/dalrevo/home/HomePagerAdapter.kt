/*
 * Supplies a ViewPager2 with three home pages: position 0 is a FreeCourseHomeFragment, 1 a
 * DalreVoHomeExploreFragment and any other a MelveToFragment. Each page comes from a getter
 * property, reached through a private get method, that calls newInstance on every read.
 */
package app.dalrevo.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.freecourse.FreeCourseHomeFragment
import app.ui.explore2.DalreVoHomeExploreFragment
import melveto.MelveToFragment

class HomePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
	FragmentStateAdapter(fragmentManager, lifecycle) {

	/**
	 * Each page fragment is created anew on every request, so createFragment returns
	 * a fresh instance for a position.
	 */
	@get:JvmName("bookstorePage") private val bookstoreFragment get() = FreeCourseHomeFragment.newInstance()
	/**
	 * JvmName gives each getter its own JVM name, since the default getHomeFragment would clash
	 * with the private method of that name.
	 */
	@get:JvmName("homePage") private val homeFragment get() = DalreVoHomeExploreFragment.newInstance()
	@get:JvmName("chatPage") private val chatFragment get() = MelveToFragment.newInstance()

	/**
	 * Must match the when in createFragment: with a count of 3, position 2 reaches the else
	 * branch.
	 */
	override fun getItemCount(): Int {
		return 3
	}

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> getBookstoreFragment()
			1 -> getHomeFragment()
			else -> getChatFragment()
		}
	}

	private fun getHomeFragment(): DalreVoHomeExploreFragment {
		return homeFragment
	}


	private fun getBookstoreFragment(): FreeCourseHomeFragment {
		return bookstoreFragment
	}

	private fun getChatFragment(): MelveToFragment {
		return chatFragment
	}
}
