/*
 * Shows a tabbed ViewPager of explore pages and gets its view model factory through Kodein from
 * the closest injector. onCreateView only inflates the layout. onViewCreated then builds the view
 * model and wires the pager, so both run once the view exists. Tab captions are string resources
 * read lazily, once per fragment instance. newInstance creates the fragment with an empty argument
 * bundle.
 */
package app.ui.explore2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.R
import app.databinding.ExploreVideoCourseBinding
import app.ui.base.CoroutineFragment
import explore.ui.ExploreTabsAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class DalreVoHomeExploreFragment : CoroutineFragment(), KodeinAware {

    /**
     * closestKodein searches the enclosing contexts for a container, which is why injected members
     * must not be read before the fragment is attached.
     */
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ExploreVideoCourseBinding
    private lateinit var contentsAdapter: ExploreTabsAdapter
    private val dalreVoHomeExploreVideoCourseViewModelFactory by instance<MagHomeExploreVideoCourseViewModelFactory>()
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Lazy because getString needs an attached context, which is not available when the fragment
     * is constructed.
     */
    private val captionTitles by lazy {
        arrayOf(
            getString(R.string.caption_best_seller),
            getString(R.string.caption_new_added),
            getString(R.string.caption_trending)
        )
    }

    private fun setupViewPager() {
        // Passing the fragment's own lifecycle, rather than the view lifecycle, ties the pages to
        // the fragment instance.
        contentsAdapter = ExploreTabsAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = contentsAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position indexes three captions, so the adapter must expose at most three pages.
        tab.text = captionTitles[position]
    }

    private fun setupViewModel() {
        // Scoped to this fragment, with the injected factory supplying the repository.
        val viewModel = ViewModelProvider(this, dalreVoHomeExploreVideoCourseViewModelFactory)
            .get(MagHomeExploreVideoCourseViewModel::class.java)
    }

    /*
    * View initialization methods
    * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExploreVideoCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object Factory {
        fun newInstance() = DalreVoHomeExploreFragment().apply {
            arguments = bundleOf()
        }
    }

}
