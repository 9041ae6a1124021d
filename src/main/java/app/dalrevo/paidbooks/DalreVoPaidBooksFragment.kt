/*
 * Hosts a category list under a collapsing app bar, fills it from an activity-scoped view model,
 * and opens a shop subcategory screen when a category is tapped. onCreateView runs setupAppBar,
 * setupRecyclerView and setupViewModel in that order, so the adapter exists before the observer
 * submits to it. A loading card stays visible while a main-thread handler re-checks the adapter
 * every 500 ms. The card is hidden once the adapter has items, and onDestroyView cancels any check
 * still pending.
 */
package app.dalrevo.paidbooks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineSubCategoryNewActivity

import app.databinding.AppBarPagerBinding

import helpers.hide
import helpers.show


import dalrevo.adapter.CategoryAdapter

import lanvalix.DalreVoOViewModel

import kotlin.math.abs

class DalreVoPaidBooksFragment : Fragment(), CategoryAdapter.OnCategoryClickListener {

    private lateinit var binding: AppBarPagerBinding
    private lateinit var viewModel: DalreVoOViewModel
    /**
     * Set by the offset listener: false only when the bar is fully collapsed. With
     * totalScrollRange 300, an offset of -300 gives false and -120 gives true.
     */
    private var isAppBarExpanded = false
    private lateinit var categoryBooksAdapter: CategoryAdapter
    private val loadingHandler = Handler(Looper.getMainLooper())

    private fun setupAppBar() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            isAppBarExpanded = abs(verticalOffset) != appBarLayout.totalScrollRange
        })

        // Show the loading card until items arrive
        binding.card.show()

        // Poll the adapter and hide the loading card once it has items
        scheduleLoadingCheck()
    }

    /**
     * The first check is posted from setupAppBar before categoryBooksAdapter is assigned. It only
     * runs after onCreateView has returned, so the lateinit adapter is set by then.
     */
    private fun scheduleLoadingCheck() {
        // Polls every 500 ms on the main thread and keeps going until the adapter has items or
        // the view is destroyed.
        loadingHandler.postDelayed({
            checkAdapterAndHideLoading()
        }, 500)
    }

    private fun checkAdapterAndHideLoading() {
        // An exception is printed and ends the polling, because no new check is scheduled from the
        // catch block.
        try {
            val itemCount = categoryBooksAdapter.itemCount
            if (itemCount > 0) {
                binding.card.hide()
            } else {
                scheduleLoadingCheck()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        // The adapter is given false here.
        val isPaidBooks = false
        categoryBooksAdapter = CategoryAdapter(this, isPaidBooks)
        binding.pagerLayout.recyclerView.adapter = categoryBooksAdapter
    }

    private fun setupViewModel() {
        // Scoped to the activity, so this view model instance is shared with the activity and
        // anything else that asks for it from the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)

        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
        // dropped when the view is destroyed.
        viewModel.getCatItems().observe(viewLifecycleOwner) {
            categoryBooksAdapter.submitList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mag_doc_paid_book,
            viewGroup,
            false
        )

        setupAppBar()
        setupRecyclerView()
        setupViewModel()

        return binding.root
    }

    companion object {}

    override fun onCategoryClicked(category: CatItem) {
        // A new CatItem is built with the same name, subtitle and id but an empty list in place of
        // the tapped item's list.
        DalreVoOnlineSubCategoryNewActivity.openAsShopCategory(
            CatItem(category.category_name, emptyList(), category.subtitle, category.id),
            requireContext()
        )
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback on this handler, which stops the polling
        // before binding is left behind by the destroyed view.
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
