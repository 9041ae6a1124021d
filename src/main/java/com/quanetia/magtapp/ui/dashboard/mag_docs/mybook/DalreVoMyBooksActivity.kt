/*
 * Shows the signed-in user's own books in a paged list and lets them edit, re-submit or delete
 * entries. onCreate builds the views, then the adapter with its scroll listener, then the view
 * model, whose book responses are appended to the adapter. Paging state lives in nextPage and
 * loadingMore: the scroll listener posts nextPage to the view model, and handleBooksResponse
 * clears loadingMore and stores the following page token. selectedPosition is set by each row
 * action and read later by the delete dialog, the delete result and the adapter update.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.mybook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse
import app.lanvara.list.BookListAdapter as DalreVoBooksAdapter
import app.docs.dialog.DialogHelper
import app.databinding.ToolbarProgressBinding
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import app.base.BaseActivity
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import app.helpers.ViewUtils
import app.helpers.showToastMessage

class DalreVoMyBooksActivity : BaseActivity(), KodeinAware, DalreVoBooksAdapter.BookActionListener, DialogHelper.ConfirmDialogListener {

    override val kodein by kodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ToolbarProgressBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var booksAdapter: DalreVoBooksAdapter

    private var selectedPosition = 0
    private var nextPage = ""
    private var loadingMore = false
    /**
     * Request code passed to the confirm dialog and matched again in onYesClicked.
     */
    private val deleteRequestCode = 1

    companion object {
        fun startActivity(context: Context, bookList: String) {
            context.startActivity(
                Intent(
                    context,
                    DalreVoMyBooksActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_mybooks)

        setToolbar(binding.toolbar)
        setupViews()
        // The adapter must exist before setupViewModel registers the observer, because
        // handleBooksResponse writes into it.
        setupRecyclerView()
        setupViewModel()
        MagtappApplication.logEvent("mag_doc_my_book_list")
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(DalreVoOViewModel::class.java)

        viewModel.getMyBookRes().observe(this) {
            handleBooksResponse(it)
        }
        // Sets the paging field to the initial empty token, the same field the scroll listener
        // later sets to ask for further pages.
        viewModel.myBookNextPage.value = nextPage
    }

    private fun setupRecyclerView() {
        booksAdapter = DalreVoBooksAdapter(this)
        binding.itemList.adapter = booksAdapter
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Assumes the list uses a LinearLayoutManager, otherwise the cast or the !! fails.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val lastItemPos = linearLayoutManager!!.findLastVisibleItemPosition()

                // With 20 loaded books, reaching position 19 asks for the next page; loadingMore
                // blocks repeat requests from further scroll events until a response arrives, and
                // an empty nextPage means no more pages.
                if (lastItemPos == booksAdapter.itemCount - 1) {
                    if (nextPage.isNotEmpty() && !loadingMore) {
                        loadingMore = true
                        viewModel.myBookNextPage.value = nextPage
                        ViewUtils.show(binding.progressBar)
                    }
                }
            }
        })

    }

    private fun handleBooksResponse(response: GetMyBookResponse) {
        // Runs for every response, including errors, so a failed page load still allows a later
        // retry and hides the spinner.
        loadingMore = false
        ViewUtils.hide(binding.progressBar)
        if (response.error == true || response.data.isNullOrEmpty()) {
            // Clearing the token stops the scroll listener from requesting more pages after an
            // error or an empty page.
            nextPage = ""
        } else {
            // A null next_page becomes "", which ends paging while keeping this page's books.
            nextPage = response.next_page ?: ""
            booksAdapter.addBooks(response.data)
        }
    }

    private fun setupViews() {
        binding.logoImage.setOnClickListener { finish() }
        binding.titleText.text = "My Books List"
    }

    override fun onRejectedClick(position: Int, bookData: String) {
        selectedPosition = position
        DalreVoBookPostEditActivity.start(bookData, position, this)
    }

    override fun onMenuClick(position: Int, view: View) {
        selectedPosition = position
        // Remembers the row so the delete dialog and the edit result can find it after the popup
        // closes.
        val book = booksAdapter.getBooks()[selectedPosition]
        val popup = PopupMenu(this, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.actions_mybook_menu, popup.menu)
        // Pending books have no edit action; rejected books reuse the edit action under a
        // re-submit label.
        if (book.bookStatus == "PENDING") {
            popup.menu.findItem(R.id.lmenu_edit_book).isVisible = false
        }else if (book.bookStatus == "REJECTED") {
            popup.menu.findItem(R.id.lmenu_edit_book).title = "Re-submit for approval"
        }
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.lmenu_edit_book -> {
                    val gson = Gson()
                    val json = gson.toJson(book)
                    // The book travels as JSON with its list position, which comes back in
                    // onActivityResult.
                    DalreVoBookPostEditActivity.start(json, selectedPosition, this)
                }
                R.id.lmenu_delete_book -> {
                    showDeleteDialog()
                }
            }
            true
        }
        popup.show()
    }

    private fun showDeleteDialog() {
        val bundle = Bundle()
        // The book id is carried in the dialog bundle and read back in onYesClicked.
        bundle.putString("book_id", booksAdapter.getBooks()[selectedPosition].id)
        DialogHelper.showConfirmDialog(
            this,
            this,
            deleteRequestCode,
            bundle,
            "Are you sure you want to delete this book?"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // edited book comes back with its position in the list
        if (resultCode == Activity.RESULT_OK && requestCode == 1456) {
            // Defaults to -1 when the result has no position, which the check below treats as no
            // update.
            val updatedPosition = data?.getIntExtra("position", -1)
            val gson = Gson()
            val bookData = gson.fromJson(data?.getStringExtra("bookData"), Book::class.java)
            // Only replaces the row when both the parsed book and a real position came back.
            if (bookData != null && updatedPosition != -1 && updatedPosition != null) {
                booksAdapter.updateBook(updatedPosition, bookData)
            }
        }
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        if (requestCode == deleteRequestCode) {
            val bookId = data.getString("book_id") ?: ""
            // A missing or blank id skips the delete call entirely.
            if (bookId.isNotBlank())
                viewModel.deleteBook(bookId).observe(this@DalreVoMyBooksActivity) { isDeleted ->
                    handleDeleteResult(isDeleted)
                }
        }
    }

    private fun handleDeleteResult(isDeleted: Boolean) {
        if (isDeleted) {
            showToastMessage(this, "Your book deleted successfully")
            // Removes the row remembered in selectedPosition when the menu was opened.
            booksAdapter.removeAt(selectedPosition)
            // When the last book is gone, the list is swapped for the subtitle text.
            if (booksAdapter.getBooks().isEmpty()) {
                ViewUtils.show(binding.subtitleText)
                ViewUtils.hide(binding.itemList)
            }
        } else {
            showToastMessage(this, "Some thing went wrong while deleting your book")
        }
    }

    /**
     * Cancelling the delete leaves the list unchanged.
     */
    override fun onNoClicked(requestCode: Int, data: Bundle) {
    }

}
