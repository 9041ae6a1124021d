/*
 * Shows the saved bookmarks in a paged list, with toolbar search, a delete-all action and a popup
 * menu for each bookmark. onCreate inflates the layout, builds the view model from the injected
 * factory, attaches the adapter and toolbar, then subscribes to pagedBookmarks 200 ms later.
 * Search text goes to the view model's setSearchQuery, and deletions run on Dispatchers.IO against
 * its bookmarkDao. Through WordClickListener, choosing a bookmark finishes the activity with the
 * URL in its result instead of opening it here.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_bookmarks

import adapter.SavedNotesAdapter
import android.app.Activity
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.bookmarks.BookmarkSearchViewModel
import app.bookmarks.BookmarkSearchViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import app.databinding.ListLoadingBinding
import app.helpers.ViewUtils
import helpers.shareLink
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.WordClickListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.DeepLinkRouter

class BookmarkActivity: BaseActivity(), KodeinAware, WordClickListener {

    override val kodein by kodein()
    /**
     * Kodein resolves this lazily, on first access, which happens inside onCreate when the view
     * model is built.
     */
    private val viewModelFactory : BookmarkSearchViewModelFactory by instance()

    private lateinit var binding : ListLoadingBinding
    private var searchView: SearchView? = null

    private lateinit var bookmarkViewModel: BookmarkSearchViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_bookmark)
        // Initialize ViewModel
        bookmarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookmarkSearchViewModel::class.java)

        val adapter = SavedNotesAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // includedLayout is nullable in the binding, so every access here throws if the layout has
        // no such include.
        binding.includedLayout!!.title.text = getString(R.string.bookmarks)
        // setupToolbar later replaces this listener with ToolbarBackClickListener; both simply
        // finish the activity.
        binding.includedLayout!!.backIcon.setOnClickListener(BackClickListener(binding.includedLayout!!.backIcon, this))

        // The toolbar is ready before the list is observed, so search queries can reach the view
        // model before the first list arrives.
        setupToolbar()
        // Start observing the bookmark list after a short delay
        Handler().postDelayed({ observeBookmarksDelayed(adapter) }, 200)

    }

    /**
     * Only forwards to observeBookmarks; the 200 ms wait comes from the Handler post in onCreate,
     * which runs on the main thread's looper.
     */
    private fun observeBookmarksDelayed(adapter: SavedNotesAdapter) {
        observeBookmarks(adapter)
    }

    private fun observeBookmarks(adapter: SavedNotesAdapter) {
        // Observing with the activity as lifecycle owner stops updates when it is destroyed. A
        // null list is skipped and leaves the progress bar showing. An empty list shows
        // containerLayout, and any other list hides it.
        bookmarkViewModel.pagedBookmarks.observe(this) {
            if (it == null) return@observe
            binding.progressBar.visibility = View.GONE
            adapter.submitList(it)
            if (it.isEmpty()) ViewUtils.show(binding.containerLayout)
            else ViewUtils.hide(binding.containerLayout)
        }
    }

    private fun setupToolbar() {
        binding.includedLayout!!.toolbar.inflateMenu(R.menu.toolbar_search_menu)

        val menu = binding.includedLayout!!.toolbar.menu
        val action_search = menu.findItem(R.id.action_search)
        val action_save = menu.findItem(R.id.action_save)
        val action_share = menu.findItem(R.id.action_share)
        val action_leader_board = menu.findItem(R.id.action_leader_board)
        val action_delete_all = menu.findItem(R.id.delete_all_items)

        // Delete-all is made visible only for this screen; search is the only other visible item.
        action_delete_all.isVisible = true // for bookmark screen

        binding.includedLayout!!.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.delete_all_items) {
                // The DAO call runs off the main thread, so the toast has to return to the UI
                // thread through runOnUiThread.
                launch(Dispatchers.IO) {
                    bookmarkViewModel.bookmarkDao.removeAllBookmark()
                    runOnUiThread {
                        showToastMessage(this@BookmarkActivity, "All Pages Deleted.")
                    }

                }
            }
            // Every toolbar click is reported as handled, even for items with no action here.
            true
        }

        action_search.isVisible = true
        action_save.isVisible = false
        action_share.isVisible = false
        action_leader_board.isVisible = false
        binding.includedLayout!!.title.text = getString(R.string.bookmarks)
        binding.includedLayout!!.backIcon.setOnClickListener(ToolbarBackClickListener(binding.includedLayout!!.backIcon, this))

        // Setting up the action search
        searchView = action_search.actionView as SearchView
        searchView!!.queryHint = "Search Bookmarks"
        searchView!!.requestFocus()

        // Both callbacks forward the text, so typing "ab" sends "a" and then "ab". Returning false
        // keeps SearchView's default handling.
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                bookmarkViewModel.setSearchQuery(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                bookmarkViewModel.setSearchQuery(newText)
                return false
            }
        })
    }

    /**
     * Ignores the clicked view and only finishes the activity.
     */
    class BackClickListener(private val view : View, private val activity: BookmarkActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val back = view as ImageView
            this.activity.finish()
        }
    }

    class ToolbarBackClickListener(private val view : View, private val activity: BookmarkActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val back = view as ImageView
            this.activity.finish()
        }
    }

    /**
     * When the search field is expanded, the first back press collapses it and a second press
     * leaves the screen.
     */
    override fun onBackPressed() {
        if (searchView != null && !searchView!!.isIconified) {
            searchView!!.isIconified = true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only url is returned, under the key "url_sent_by_activity"; urlReal is ignored. The caller
     * receives it only if it started this activity for a result.
     */
    override fun openUrl(url: String, urlReal: String) {
        val intent = Intent()
        intent.putExtra("url_sent_by_activity", url)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showOption(offlinePage: OfflinePage, targetView: View, faviconBitmap: Bitmap?) {
    }

    override fun showOption(bookmark: Bookmark, targetView: View, faviconBitmap: Bitmap?) {
        val popupMenu = PopupMenu(this, targetView)
        popupMenu.inflate(R.menu.history_item_menu)
        // Each handled item returns true to consume the click; unknown items return false.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.open_item -> {
                    openUrl(bookmark.url, bookmark.url)
                    true
                }
                R.id.share_link -> {
                    shareLink(this, bookmark.url)
                    true
                }
                // Removes the bookmark by its URL on the IO dispatcher, with no confirmation
                // shown.
                R.id.delete_url_item -> {
                    launch(Dispatchers.IO) {
                        bookmarkViewModel.bookmarkDao.removeFavBookmark(bookmark.url)
                    }
                    true
                }
                R.id.add_to_home_screen -> {
                    val url = bookmark.url
                    val name = bookmark.title
                    // When no favicon is supplied, the app logo is decoded instead; decodeResource
                    // can return null, so the shortcut is added only when a bitmap exists.
                    val icon = faviconBitmap ?: BitmapFactory.decodeResource(this.resources, R.drawable.mtapp_logo_favicon)
                    icon?.let { DeepLinkRouter.addPageShortcut(this, url, name, it) }
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    override fun showOption(history: History, targetView: View, faviconBitmap: Bitmap?) {
    }
}
