/*
 * Shows the browser history as a paged, searchable list and hands a chosen URL back to the calling
 * activity. onCreate binds the layout, builds HistoryViewModel through the Kodein-injected
 * factory, attaches a HistoryAdapter and sets up the toolbar, then starts observing
 * historyViewModel.historyPagedList after a 200 ms delay. Each list that arrives updates the
 * progress bar and container and goes to the adapter. Search text goes to the view model through
 * setSearchText, while delete actions call historyViewModel.historyDao on Dispatchers.IO and post
 * a toast back to the UI thread. As WordClickListener, the activity builds the popup menu for each
 * history row.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_history

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanetia.magtapp.R
import adapter.HistoryAdapter
import app.history.HistoryViewModel
import app.history.HistoryViewModelFactory
import app.databinding.LoadingListBinding
import app.helpers.ViewUtils
import helpers.shareViaFacebook
import app.helpers.showToastMessage
import app.util3.DeepLinkRouter
import listeners.WordClickListener
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.base.BaseActivity

class HistoryActivity : BaseActivity(), KodeinAware, WordClickListener {

    override val kodein: Kodein by kodein()

    private val viewModelFactory: HistoryViewModelFactory by instance()

    /**
     * Assigned in onCreate before setUpToolbar and loadAdapter run, since both read it.
     */
    private lateinit var historyViewModel: HistoryViewModel

    private lateinit var binding: LoadingListBinding

    /**
     * Assigned in setUpToolbar from the search item's action view; onBackPressed checks
     * isInitialized before using it.
     */
    private lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_history)

        // Getting the view model through this activity and the factory keeps one instance per
        // activity across configuration changes.
        historyViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(HistoryViewModel::class.java)

        val adapter = HistoryAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        setUpToolbar()

        // The list is observed 200 ms after onCreate, so the progress bar stays visible at least
        // until then.
        Handler().postDelayed({
            loadAdapter(adapter)
        }, 200)
    }

    private fun loadAdapter(adapter: HistoryAdapter) {
        // With the activity as lifecycle owner, pages are delivered only while it is started, and
        // the observer is dropped when it is destroyed.
        historyViewModel.historyPagedList.observe(this, {
            updatePages(adapter, it)
        })
    }

    private fun setUpToolbar() {
        binding.toolbarInclude.toolbar.inflateMenu(R.menu.toolbar_search_menu)
        val searchMenuItem = binding.toolbarInclude.toolbar.menu.findItem(R.id.action_search)
        val saveMenuItem = binding.toolbarInclude.toolbar.menu.findItem(R.id.action_save)
        val shareMenuItem = binding.toolbarInclude.toolbar.menu.findItem(R.id.action_share)
        val leaderBoardMenuItem = binding.toolbarInclude.toolbar.menu.findItem(R.id.action_leader_board)
        val deleteAllItems = binding.toolbarInclude.toolbar.menu.findItem(R.id.delete_all_items)
        val deleteTodayItems = binding.toolbarInclude.toolbar.menu.findItem(R.id.delete_today_items)
        // The toolbar menu is also used by other screens, so each entry's visibility and the
        // today-delete title are set here for this screen.
        deleteTodayItems?.isVisible = true
        deleteTodayItems?.title = "Delete Today's History"
        deleteAllItems.isVisible = true
        // The listener returns true for every item id, so any tap counts as handled, even ids not
        // matched below.
        binding.toolbarInclude.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_all_items -> {
                    // The DAO call runs on Dispatchers.IO off the main thread, and the toast is
                    // posted back with runOnUiThread because it must be shown on the main thread.
                    launch(Dispatchers.IO) {
                        historyViewModel.historyDao.deleteAllHistory()
                        runOnUiThread {
                            showToastMessage("All Pages Deleted.")
                        }
                    }
                }
                R.id.delete_today_items -> {
                    launch(Dispatchers.IO) {
                        historyViewModel.historyDao.deleteTodaySHistory()
                        runOnUiThread {
                            showToastMessage("All Today's History items Deleted.")
                        }
                    }
                }
            }
            true
        }
        searchMenuItem.isVisible = true
        saveMenuItem.isVisible = false
        shareMenuItem.isVisible = false
        leaderBoardMenuItem.isVisible = false
        binding.toolbarInclude.title.text = getString(R.string.history)
        binding.toolbarInclude.backIcon.setOnClickListener(CloseClickListener(binding.toolbarInclude.backIcon, this@HistoryActivity))
        searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = "Search History"
        searchView.requestFocus()
        // Both submitted and typed text go to setSearchText, so the list filters as the user
        // types; returning false leaves the SearchView's own default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                historyViewModel.setSearchText(query)
                return false
            }
            override fun onQueryTextChange(newText: String): Boolean {
                historyViewModel.setSearchText(newText)
                return false
            }
        })
    }

    /**
     * Closes the screen from the back icon without setting a result, so the caller gets
     * RESULT_CANCELED.
     */
    private class CloseClickListener(val view: View, val activity: HistoryActivity) :
        View.OnClickListener {
        override fun onClick(view: View) {
            (this.view as ImageView)
            activity.finish()
        }
    }

    /**
     * A null list is ignored and the progress bar stays. An empty list, such as a search with no
     * matches, hides the container, but it is still submitted so the adapter clears its old rows.
     */
    private fun updatePages(adapter: HistoryAdapter, pages: PagedList<History>?) {
        if (pages != null) {
            binding.progressBar.visibility = View.GONE
            if (pages.isEmpty()) {
                ViewUtils.hide(binding.container)
            } else {
                ViewUtils.show(binding.container)
            }

            adapter.submitList(pages)
        }
    }

    /**
     * Builds a popup anchored to the tapped row, with actions for open, home-screen shortcut,
     * share and delete.
     */
    override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {
        val popupMenu = PopupMenu(this, targetView)
        popupMenu.inflate(R.menu.history_item_menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.open_item -> {
                    openUrl(history.url, history.url)
                    true
                }
                R.id.add_to_home_screen -> {
                    val url = history.url
                    val title = history.title
                    var b = bitmap
                    // With no bitmap for the row, the app's favicon drawable is decoded instead;
                    // the shortcut is added only if a bitmap is then available.
                    if (b == null) {
                        b = BitmapFactory.decodeResource(resources, R.drawable.mtapp_logo_favicon)
                    }
                    if (b != null) {
                        DeepLinkRouter.addPageShortcut(this, url, title, b)
                    }
                    true
                }
                R.id.share_link -> {
                    shareViaFacebook(history.url)
                    true
                }
                R.id.delete_url_item -> {
                    launch(Dispatchers.IO) {
                        // A row with a null id is not deleted; otherwise the Long id is converted
                        // to Int for the DAO call.
                        history.id?.toInt()?.let { historyViewModel.historyDao.deleteHistory(it) }
                    }
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Only url is returned, under the extra "url_sent_by_activity" with RESULT_OK, and the
     * activity then finishes so the caller can read it.
     */
    override fun openUrl(url: String, urlReal: String) {
        val i = Intent()
        i.putExtra("url_sent_by_activity", url)
        setResult(RESULT_OK, i)
        finish()
    }

    // Collapse an open search field before leaving the screen.
    override fun onBackPressed() {
        if (this::searchView.isInitialized && !searchView.isIconified) {
            searchView.isIconified = true
            return
        }
        super.onBackPressed()
    }

    /**
     * The bookmark and offline-page callbacks do nothing here; only History rows get a menu.
     */
    override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {

    }

    override fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?) {

    }

}
