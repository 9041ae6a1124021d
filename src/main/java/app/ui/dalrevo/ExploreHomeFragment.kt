/*
 * Hosts a ViewPager with three fixed tabs whose pages come from TrendingPagerAdapter. onCreateView
 * inflates the layout and wires the pager. TabLayoutMediator links the pager to the tab strip and
 * names each tab from a fixed array, indexed by page position.
 */
package app.ui.dalrevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.R
import app.databinding.TabPagerBinding
import app.ui.pager.TrendingPagerAdapter

class ExploreHomeFragment : Fragment() {

    private lateinit var binding: TabPagerBinding
    private lateinit var contentsAdapter: TrendingPagerAdapter
    val viewCache = mutableMapOf<Int, View>()

    private val tabTitles = arrayOf("Trending", "Top Selling", "New Release")

    private fun setupViewPager() {
        // The child fragment manager and view lifecycle tie the pages to this fragment's view, not
        // to the host activity.
        contentsAdapter = TrendingPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = contentsAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // The position indexes a three-entry array, so a pager with more than three pages would
        // throw ArrayIndexOutOfBoundsException here.
        tab.text = tabTitles[position]
    }

    /*
    * View initialization methods
    * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_doc_explore_home, container, false)
        setupViewPager()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
