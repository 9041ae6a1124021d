/*
 * Shows a list of recent books in a recycler view, with a shimmering skeleton until data arrives
 * and a no-data view for certain status codes. The tab position passed to newInstance is stored in
 * the arguments, read back in onCreate, and decides which streams of the activity-scoped view
 * model are observed: tab 0 uses the recent book items, and any other value uses the recent books.
 * setupRecentBooks must run before observeViewModel, because the observers hide the skeleton that
 * it creates.
 */
package zalvaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.databinding.RecyclerListBinding4
import app.helpers.hideView
import app.helpers.showView
import app.lanvara.list.RecentBooksAdapter
import com.quanetia.magtapp.R
import lanvalix.DalreVoOViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class RecentBooksFragment : Fragment() {

    private lateinit var recentBooksAdapter: RecentBooksAdapter
    private lateinit var binding: RecyclerListBinding4
    /**
     * This stays null when no arguments were set, and observeViewModel then takes the non-zero
     * branch.
     */
    private var tabPosition: Int? = null
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var recentBooksSkeleton: RecyclerViewSkeletonScreen

    companion object {
        /**
         * The position goes into the arguments bundle, so it comes back when the system recreates
         * the fragment.
         */
        fun newInstance(tabPos: Int): RecentBooksFragment {
            val fragment = RecentBooksFragment()
            val args = Bundle().apply {
                putInt("arg_tab_position", tabPos)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabPosition = it.getInt("arg_tab_position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_doc_notificaiton_books, container, false)
        setupRecentBooks()
        observeViewModel()
        return binding.root
    }

    private fun setupRecentBooks() {
        recentBooksAdapter = RecentBooksAdapter()
        binding.rvRecentBooks.adapter = recentBooksAdapter
        // The skeleton wraps the adapter and shows ten placeholder rows until an observer calls
        // hide.
        recentBooksSkeleton = Skeleton.bind(binding.rvRecentBooks)
                .adapter(recentBooksAdapter)
                .shimmer(true)
                .angle(30)
                .color(R.color.only_dark_gray)
                .frozen(false)
                .duration(1000)
                .count(10)
                .load(R.layout.item_skeleton_course_notification)
                .show()
    }

    private fun observeViewModel(){
        // Getting the view model from the activity means one instance is shared with anything else
        // that asks the activity for it.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        if (tabPosition != 0) {
            // Both the status stream and the list stream hide the skeleton, so whichever emits
            // first ends the loading state.
            viewModel.getDownloadCount().observe(viewLifecycleOwner) { status ->
                recentBooksSkeleton.hide()
                // these statuses leave nothing to list
                if (status == 1821 || status == 1822) {
                    showNoDataView()
                }
            }
            viewModel.getRecentBooks().observe(viewLifecycleOwner) { recentBooks ->
                recentBooksAdapter.submitList(recentBooks)
                recentBooksSkeleton.hide()
            }
        } else {
            viewModel.getDownloadCount().observe(viewLifecycleOwner) { status ->
                recentBooksSkeleton.hide()
                // these statuses leave nothing to list
                if (status == 1820 || status == 1819) {
                    showNoDataView()
                }
            }
            viewModel.getRecentBookItems().observe(viewLifecycleOwner) { books ->
                recentBooksAdapter.submitList(books)
                recentBooksSkeleton.hide()
            }
        }
    }

    /**
     * This swaps the list for the empty-state view, and nothing in this class shows the list again
     * afterwards.
     */
    private fun showNoDataView() {
        binding.noDataView.showView()
        binding.rvRecentBooks.hideView()
    }
}
