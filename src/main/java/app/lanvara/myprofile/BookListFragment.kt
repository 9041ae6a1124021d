/*
 * Shows one of three book lists in a single RecyclerView, chosen by the "arg_book_show_type"
 * argument: "might_like", "purchased", or anything else for saved books. The adapters are built
 * first, then the view model shared with the host activity feeds the chosen list through LiveData
 * observers. Saved and purchased lists arrive as PagedLists and replace the adapter's content. The
 * might-like list pages by hand: a background lookup of the most viewed category starts the first
 * fetch, and each response stores next_page so the scroll listener can ask for more. The
 * empty-state container appears when a list has nothing to show.
 */
package app.lanvara.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearListBinding
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import app.report.ReportDialog
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CategoryItemMostViewByBook
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCatAllBookResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import dalrevo.adapter.BookListListener as BooksAdapterListener
import dalrevo.adapter.BooksSavedAdapter
import dalrevo.adapter.BookListAdapter as MightLikedBooksAdapter
import dalrevo.adapter.PagedBookAdapter as PurchasedBooksAdapter
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import lanvalix.DalreVoOViewModel

/**
 * Report submissions from ReportDialog come back through onReportSubmit and are sent only when
 * bookId is non-null.
 */
class BookListFragment : Fragment(),
    BooksAdapterListener,
    ReportDialog.ReportListener {

    private lateinit var binding: LinearListBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var booksSavedAdapter: BooksSavedAdapter
    private lateinit var purchasedBooksAdapter: PurchasedBooksAdapter
    private lateinit var mightLikedBooksAdapter: MightLikedBooksAdapter

    /**
     * Defaults to "saved" and is overwritten in onCreate from the arguments; any value other than
     * "might_like" or "purchased" selects the saved list.
     */
    private var bookShowType: String? = "saved"
    private var bookId: String? = null
    private var selectedBook: CategoryItemMostViewByBook? = null
    /**
     * Kept so onDestroyView can cancel the category lookup.
     */
    private var categoryJob: Job? = null

    /**
     * Set to true when a might-like fetch starts and to false when a valid response or the 2021
     * count arrives; while true, the scroll listener requests nothing.
     */
    private var isLoading: Boolean = false
    /**
     * An empty value means no further page is known, so the scroll listener stays idle until the
     * first response sets it; the first page is fetched with "" from refreshNoDataView instead.
     */
    private var nextPage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookShowType = it.getString("arg_book_show_type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mag_book_saved_purchase_other,
            container,
            false
        )

        // The adapters must exist before setUpViewModel runs, because it calls setSavedBookIds on
        // the might-like adapter and its observers submit lists to the adapters.
        setupRecyclerView()
        setUpViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume may run before onCreateView has built the adapters, so the refresh is skipped until
        // they exist.
        if (::mightLikedBooksAdapter.isInitialized) {
            val ids = viewModel.getPendingIds()
            mightLikedBooksAdapter.refreshSavedStates(ids)
        }
    }

    private fun setupRecyclerView() {

        booksSavedAdapter = BooksSavedAdapter()
        purchasedBooksAdapter = PurchasedBooksAdapter(this)
        mightLikedBooksAdapter = MightLikedBooksAdapter(this)

        if (bookShowType == "might_like") {
            binding.list.adapter = mightLikedBooksAdapter

            // Loads the next page once the end of the list is reached
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast requires the list's layout manager to be a LinearLayoutManager; the
                    // name notwithstanding, this holds the last visible position.
                    val firstVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                    // Only the last visible position is tested, so the next page loads when the
                    // last adapter item comes into view; a load is skipped while one is running
                    // or when nextPage is empty, which marks that no further page exists.
                    if (firstVisibleItem == (mightLikedBooksAdapter.itemCount - 1) && nextPage.length > 0 && !isLoading) {
                        fetchMightLikeBooks()
                    }
                }
            })
        } else if (bookShowType == "purchased") {
            binding.list.adapter = purchasedBooksAdapter
        } else {
            binding.list.adapter = booksSavedAdapter
        }
    }

    private fun setUpViewModel() {

        // Scoped to the activity, so every fragment created by newInstance in that activity gets
        // the same view model instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)

        if (bookShowType == "might_like") {
            mightLikedBooksAdapter.setSavedBookIds(viewModel.getPendingIds())

            viewModel.getDownloadCount().observe(viewLifecycleOwner) { response ->
                onBookCountChanged(response)
            }

            // The category lookup runs on Dispatchers.Default, and its result is handled back on
            // Main, where refreshNoDataView touches the binding.
            categoryJob = CoroutineScope(Dispatchers.Main).launch {
                selectedBook = withContext(Dispatchers.Default) { viewModel.getMostViewedCategory() }
                refreshNoDataView()
            }
        } else if (bookShowType == "purchased") {
            viewModel.getFreeBookItems().observe(viewLifecycleOwner) { books ->
                onPurchasedBooksChanged(books)
            }
        } else {
            viewModel.getSavedItemsPaged("SavedBook").observe(viewLifecycleOwner) { bookList ->
                onSavedBooksChanged(bookList)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the lookup from reaching refreshNoDataView after the view and
        // binding are gone.
        categoryJob?.cancel()
        super.onDestroyView()
    }

    /**
     * A category with an id starts the first page fetch; a missing category or id shows the empty
     * state at once.
     */
    private fun refreshNoDataView() {
        if (selectedBook?.categoryId != null) {
            fetchMightLikeBooks()
        } else {
            ViewUtils.show(binding.container)
        }
    }

    private fun onBookCountChanged(integer: Int?) {
        if (integer == null) return
        // Only this exact count clears the loading flag; if nextPage is still empty at that point,
        // the empty state is shown.
        if (integer == 2021) {
            isLoading = false
            if (nextPage.isEmpty()) {
                ViewUtils.show(binding.container)
            }
        }
    }

    private fun onPurchasedBooksChanged(books: PagedList<BookItem>?) {
        // On a null or empty list only the empty state is shown; nothing is submitted, so the
        // adapter keeps its previous items.
        if (books == null || books.isEmpty()) {
            ViewUtils.show(binding.container)
        } else {
            ViewUtils.hide(binding.container)
            purchasedBooksAdapter.submitList(books)
        }
    }

    private fun onSavedBooksChanged(books: PagedList<DalreVoSavedItem>?) {
        if (books == null || books.isEmpty()) {
            ViewUtils.show(binding.container)
        } else {
            ViewUtils.hide(binding.container)
            booksSavedAdapter.submitList(books)
        }
    }

    /**
     * Nothing happens, and isLoading is left unchanged, when selectedBook or its categoryId is
     * null; each call observes a fresh LiveData for the current nextPage.
     */
    private fun fetchMightLikeBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            selectedBook?.categoryId?.let { categoryId ->
                isLoading = true
                viewModel.getCategoryAllBooks(categoryId, nextPage)
                    .observe(viewLifecycleOwner) { getCatAllBookResponse ->
                        handleMightLikeResponse(getCatAllBookResponse)
                    }
            }
        }
    }

    /**
     * A valid response appends its books and stores next_page, with null turned into "" so
     * scrolling stops; an invalid one clears nextPage, so the scroll listener asks for no more
     * pages.
     */
    private fun handleMightLikeResponse(getCatAllBookResponse: GetCatAllBookResponse) {
        if (getCatAllBookResponse.isDataValid()) {
            isLoading = false
            nextPage = getCatAllBookResponse.next_page ?: ""
            mightLikedBooksAdapter.addBooks(getCatAllBookResponse.data as ArrayList<BookItem>)
            ViewUtils.hide(binding.container)
        } else {
            nextPage = ""
        }
    }

    /**
     * Observed with the fragment itself as lifecycle owner rather than viewLifecycleOwner.
     */
    override fun onReportSubmit(name: String, email: String, phone: String, reportType: String, message: String, bookName: String) {
        this@BookListFragment.bookId?.let { id ->
            viewModel.reportBook(name, email, phone, reportType, message, id, bookName).observe(this@BookListFragment) { reportSuccess ->
                onReportResult(reportSuccess)
            }
        }
    }

    /**
     * On success the dialog is closed and a toast confirms; on failure only an error toast is
     * shown, so the dialog stays open.
     */
    private fun onReportResult(b: Boolean) {
        if (b) {
            ReportDialog.dismissDialog()
            showToastMessage(requireContext(), "Book reported")
        } else {
            showToastMessage(requireContext(), "Error while reporting book")
        }
    }

    companion object {
        /**
         * Stores the type under the same key that onCreate reads.
         */
        fun newInstance(bookType: String): BookListFragment {
            val fragment = BookListFragment()
            val args = Bundle()
            args.putString("arg_book_show_type", bookType)
            fragment.arguments = args
            return fragment
        }
    }
}
