/*
 * Shows a book's downloaded items in a list and hands a tapped item to the host activity.
 * newInstance stores the book id in the arguments, and onCreate reads it back. onCreateView
 * inflates the layout, attaches the adapter and then subscribes to the activity-scoped view model,
 * so the adapter exists before the first list arrives.
 */
package app.lanvara.ui

import dalrevo.adapter.DalreVoBookAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookNewActivity
import app.databinding.ListRecyclerBinding
import lanvalix.DalreVoOViewModel

class BookChapterFragment : Fragment(), DalreVoBookAdapter.BookClickListener {

    private var bookId: String? = null
    private lateinit var binding: ListRecyclerBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var bookContentAdapter: DalreVoBookAdapter

    companion object {
        fun newInstance(bookId: String): BookChapterFragment {
            val fragment = BookChapterFragment()
            val args = Bundle().apply {
                // Same key that onCreate reads; changing only one of them leaves bookId null.
                putString("arg_book_id", bookId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bookId = it.getString("arg_book_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mag_doc_book_content, container, false)
        initAdapter()
        // Runs after initAdapter because the observer submits into bookContentAdapter; each new
        // view adds a fresh observer tied to that view's lifecycle.
        observeViewModel()

        return binding.root
    }

    private fun initAdapter() {
        bookContentAdapter = DalreVoBookAdapter(this)
        binding.recyclerView.adapter = bookContentAdapter
    }

    private fun observeViewModel() {
        // Scoped to the activity, so fragments asking for this class in the same activity get one
        // shared instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(DalreVoOViewModel::class.java)
        // Throws NullPointerException if the fragment was created without the book id argument.
        viewModel.getBookItemDownloaded(bookId!!).observe(viewLifecycleOwner) {
            bookContentAdapter.submitList(it)
        }
    }

    fun scrollToTop() {
        // Does nothing when the fragment is not added to an activity.
        if (isAdded) {
            binding.recyclerView.scrollToPosition(0)
        }
    }


    /**
     * The host must be DalreVoBookNewActivity, or this cast throws ClassCastException.
     */
    override fun onBookSelected(file: DalreVoBookItem) {
        (activity as DalreVoBookNewActivity).openBookItem(file)
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
