/*
 * Lists one of three book collections, chosen by the "arg_item_to_show" extra that the Navigator
 * methods set to "recent download", "purchased" or "saved". onCreate stores that value in listType
 * before anything else. setupViews, setupViewModel and setupAdapters each branch on it to set the
 * title, observe the matching view model source and attach the matching adapter. Only the
 * downloaded-books adapter gets this activity as its long-click listener. A long click opens a
 * confirm dialog, and a positive answer passes the book id to the view model's syncPurchase on the
 * IO dispatcher.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ToolbarBinding5
import app.docs.dialog.DialogHelper
import helpers.hide
import app.lanvara.list.DownloadedBooksAdapter
import app.lanvara.list.PurchasedBookAdapter
import app.lanvara.list.SavedBooksAdapter
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DalreVoRecentSavedBooksActivity : BaseActivity(), KodeinAware,
    DownloadedBooksAdapter.OnBookLongClickListener, DialogHelper.ConfirmDialogListener {

    companion object Navigator {

        /**
         * Each Navigator method starts this screen from the given context, and its extra string
         * must match the literals compared in setupAdapters and setupViewModel.
         */
        fun openRecentDownloads(context: Context) {
            Intent(context, DalreVoRecentSavedBooksActivity::class.java).apply {
                putExtra("arg_item_to_show", "recent download")
                context.startActivity(this)
            }
        }

        fun openPurchased(context: Context) {
            Intent(context, DalreVoRecentSavedBooksActivity::class.java).apply {
                putExtra("arg_item_to_show", "purchased")
                context.startActivity(this)
            }
        }

        fun openSaved(context: Context) {
            Intent(context, DalreVoRecentSavedBooksActivity::class.java).apply {
                putExtra("arg_item_to_show", "saved")
                context.startActivity(this)
            }
        }

    }

    override val kodein by kodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ToolbarBinding5

    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var booksSavedAdapter: SavedBooksAdapter
    private lateinit var recentDownloadAdapter: DownloadedBooksAdapter
    private lateinit var purchasedBooksAdapter: PurchasedBookAdapter

    /**
     * Also used as the title and the analytics event name, e.g. "purchased" gives "Purchased
     * Books" and "dalrevo_purchased_books_open".
     */
    private var listType: String = "recent download"

    private fun setupAdapters() {
        booksSavedAdapter = SavedBooksAdapter()
        purchasedBooksAdapter = PurchasedBookAdapter()
        // Passing this registers the activity for onBookLongClick, while the other two adapters
        // take no listener.
        recentDownloadAdapter = DownloadedBooksAdapter(this)

        // Any listType other than "recent download" or "purchased", including "saved", falls
        // through to the saved-books adapter.
        if (listType == "recent download") binding.layoutList.recyclerView.adapter =
            recentDownloadAdapter
        else if (listType == "purchased") binding.layoutList.recyclerView.adapter = purchasedBooksAdapter
        else
            binding.layoutList.recyclerView.adapter = booksSavedAdapter

    }


    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)

        // This uses the same three-way branch as setupAdapters, so each source's observer submits
        // to the adapter that is actually attached, and the saved list is paged under the
        // "SavedBook" key.
        if (listType == "recent download")
            viewModel.getDownloadedPurchasedBooks().observe(this, Observer { recentDownloadAdapter.submitList(it) })
        else if (listType == "purchased")
            viewModel.getFreeBookItems().observe(this, Observer { purchasedBooksAdapter.submitList(it) })
        else
            viewModel.getSavedItemsPaged("SavedBook").observe(this, Observer { booksSavedAdapter.submitList(it) })
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // capitalize only raises the first letter, so "recent download" gives "Recent download
        // Books".
        binding.tvSubCategoryTitle.text = "${listType.capitalize()} Books"
        binding.tvSubCategorySubtitle.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // listType is set before super.onCreate and before every setup call, and without the extra
        // it stays "recent download".
        if (intent.hasExtra("arg_item_to_show")) {
            listType = intent.getStringExtra("arg_item_to_show") ?: return
        }

        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_sub_category)
        setupToolbar(binding.toolbar)

        setupViews()
        setupViewModel()
        setupAdapters()
        // With the default type the event name is "dalrevo_recent download_books_open", space
        // included.
        MagtappApplication.trackEvent(
            "dalrevo_${listType}_books_open",
            null
        )
    }


    override fun onBookLongClick(bookItem: BookItemDownloadedPurchased) {
        // Request code 111 and the "book_id" entry are what onPositive checks to know which book
        // to act on.
        DialogHelper.show(
            this, this, 111, Bundle().apply {
                putString("book_id", bookItem.id)
            }, "Would you like to remove the Book from Recently Downloaded?"
        )
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        when (requestCode) {
            111 -> {
                // A null or blank id skips the call, so nothing is launched.
                data.getString("book_id")?.takeIf {
                    it.isNotBlank()
                }?.let {
                    // The call is made on the IO dispatcher rather than the main thread, and its
                    // result is not read here.
                    launch(Dispatchers.IO) {
                        viewModel.syncPurchase(it)
                    }
                }
            }
        }
    }

    /**
     * Declining the dialog does nothing, so the book stays listed.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {
    }

}
