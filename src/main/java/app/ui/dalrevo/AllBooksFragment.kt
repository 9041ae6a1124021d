/*
 * Shows a paged list of home items in a RecyclerView, with a loading card that stays visible until
 * the adapter holds data. onCreateView shows the loading card and starts a 500 ms polling loop,
 * creates the adapter, then subscribes to a view model shared with the host activity. Each
 * PagedList the view model emits goes straight to the adapter. Row clicks come back through
 * CategoryListener and open other activities. onDestroyView cancels any pending polls on the
 * main-thread handler.
 */
package app.ui.dalrevo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.google.android.material.appbar.AppBarLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNew1Activity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.databinding.HomeHeaderBinding
import app.home.items.HomeItem
import helpers.hide
import helpers.show
import app.ads.VeVeDomainAd
import dalrevo.adapter.CategoryAdapter3
import lanvalix.DalreVoOViewModel

class AllBooksFragment : Fragment(), CategoryAdapter3.CategoryListener {

    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var binding: HomeHeaderBinding
    private lateinit var categoryBooksAdapter: CategoryAdapter3
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * A main-looper handler, so polls run on the UI thread; it is shared by every poll and emptied
     * in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Re-checks every 500 ms until the adapter has items, then hides the loading card
    private fun scheduleLoadingCheck() {
        handler.postDelayed({ checkAdapterLoaded() }, 500)
    }

    private fun checkAdapterLoaded() {
        // setupAppBar starts polling before setupRecyclerView assigns the adapter, but the first
        // check runs 500 ms later, after the adapter exists. Any exception is printed and ends the
        // loop, because no new check is posted.
        try {
            if (categoryBooksAdapter.itemCount > 0)
                binding.mcvLoading.hide()
            else
                scheduleLoadingCheck()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        categoryBooksAdapter = CategoryAdapter3(this, true)
        binding.content.recyclerView.adapter = categoryBooksAdapter
    }

    private fun setupViewModel() {
        // Scoped to the activity, so this fragment shares the view model with the activity's other
        // fragments and keeps it across view recreation.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        // viewLifecycleOwner removes the observer when the view is destroyed, so submitList never
        // reaches a dead adapter.
        viewModel.getAllItems().observe(viewLifecycleOwner) { updateAdapterItems(it) }
    }

    private fun updateAdapterItems(list: PagedList<HomeItem>?) {
        categoryBooksAdapter.submitList(list)
    }

    private var appBarNotCollapsed = false
    private fun setupAppBar() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }
        binding.mcvLoading.show()
        scheduleLoadingCheck()
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // True unless the offset's magnitude equals the full scroll range. With a range of 200, an
        // offset of -200 gives false (fully collapsed), and -50 gives true.
        appBarNotCollapsed = kotlin.math.abs(verticalOffset) != appBarLayout.totalScrollRange
    }

    override fun onNewsClick(ad: VeVeDomainAd) {
        startActivity(Intent(requireContext(), MainDashboardActivity::class.java).apply {
            // The ad's URL becomes the intent data, and a true boolean extra goes under
            // NO_QUERY_EXIT.
            data = Uri.parse(ad.url)
            putExtra("NO_QUERY_EXIT", true)
        })
    }


    /*
     * View initialization methods
     * */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_doc_all_books, container, false)
        setupAppBar()
        setupRecyclerView()
        setupViewModel()
        return binding.root
    }

    override fun onCategoryClick(category: CatItem) {
        val i = Intent(requireContext(), DalreVoOnlineCategoryNew1Activity::class.java)
        i.putExtra(
            "arg_category",
            CatItem(category.category_name, emptyList(), category.subtitle, category.id)
        )
        startActivity(i)
    }

    override fun onDestroyView() {
        // Drops queued checks so checkAdapterLoaded does not touch the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        viewCache.clear()
    }
}
