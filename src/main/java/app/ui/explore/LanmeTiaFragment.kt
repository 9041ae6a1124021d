/*
 * Shows a paged list of books for the type passed to newInstance under "arg_book_type", with a
 * shimmering skeleton over the list while it loads and a no-data view driven by a shared view
 * model. onCreateView inflates the binding, then runs observeViewModel, then setupBooksList. That
 * order matters because setupBooksList reads the lateinit viewModel. Book pages flow from
 * DalreVoOViewModel.getBooks into BookAdapter, while emptyState codes decide when the skeleton
 * goes away and whether the empty view shows.
 */
package app.ui.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.databinding.RecyclerContainerBinding
import app.helpers.hideView
import app.helpers.showView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import dalrevo.adapter.BookAdapter
import lanvalix.DalreVoOViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class LanmeTiaFragment : Fragment() {

    companion object {
        /**
         * Stores the type in the fragment arguments so it survives recreation, and every later
         * lookup reads it back from there.
         */
        fun newInstance(bookType: String) = LanmeTiaFragment().apply {
            arguments = Bundle().apply {
                putString("arg_book_type", bookType)
            }
        }
    }

    private lateinit var binding: RecyclerContainerBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var lanmeTiaAdapter: BookAdapter
    private lateinit var booksSkeleton: RecyclerViewSkeletonScreen


    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun observeViewModel() {
        // Scoped to the activity, so sibling fragments share one DalreVoOViewModel and see the same
        // emptyState codes.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        // Observing with viewLifecycleOwner delivers values only once the view is started, so
        // booksSkeleton, assigned just after in setupBooksList, is set before onEmptyStateChanged
        // runs.
        viewModel.emptyState.observe(viewLifecycleOwner, ::onEmptyStateChanged)
    }

    private fun onEmptyStateChanged(emptyState: Int?) {
        if (emptyState == null) return
        // Any non-null code hides the skeleton, even one aimed at a sibling fragment's book type,
        // while a null code leaves it shown.
        booksSkeleton.hide()
        // 2001-2003 show the empty view for the matching book type, 2004-2006 hide it
        when (emptyState) {
            // Each branch also checks this fragment's own type, so a "top_selling" fragment
            // receiving 2001 hides its skeleton but leaves its empty view unchanged.
            2001 -> if (arguments?.getString("arg_book_type") == "trending") binding.noDataView.showView()
            2002 -> if (arguments?.getString("arg_book_type") == "top_selling") binding.noDataView.showView()
            2003 -> if (arguments?.getString("arg_book_type") == "new_release") binding.noDataView.showView()
            2004 -> if (arguments?.getString("arg_book_type") == "trending") binding.noDataView.hideView()
            2005 -> if (arguments?.getString("arg_book_type") == "top_selling") binding.noDataView.hideView()
            2006 -> if (arguments?.getString("arg_book_type") == "new_release") binding.noDataView.hideView()
        }
    }

    private fun setupBooksList() {
        lanmeTiaAdapter = BookAdapter()
        binding.rvBook.adapter = lanmeTiaAdapter

        // Covers rvBook with 10 placeholder rows of item_skeleton_explore_book; onBooksLoaded does
        // not hide it, only onEmptyStateChanged does.
        booksSkeleton = Skeleton.bind(binding.rvBook)
            .adapter(lanmeTiaAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(10)
            .load(R.layout.item_skeleton_explore_book)
            .show()

        // With no book type argument no list is requested, and the skeleton stays until some
        // emptyState code arrives.
        arguments?.getString("arg_book_type")?.let {
            viewModel.getBooks(it).observe(viewLifecycleOwner, ::onBooksLoaded)
        }
    }

    private fun onBooksLoaded(books: PagedList<BookItem>) {
        lanmeTiaAdapter.submitList(books)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_mag_doc_explore_books, container, false
        )
        observeViewModel()
        setupBooksList()
        return binding.root
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
