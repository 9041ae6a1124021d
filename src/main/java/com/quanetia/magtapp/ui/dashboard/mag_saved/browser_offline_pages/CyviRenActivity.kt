/*
 * Lists saved offline pages, lets the user filter them from a toolbar search box, and returns a
 * chosen page to whoever started the activity. onCreate binds the layout, builds the view model
 * from the Kodein-injected factory and attaches the adapter, then starts observing the paged list
 * 200 ms later. The search view made in onCreateOptionsMenu passes each query change to the view
 * model, and onBackPressed collapses it before leaving. Each page's popup can open, delete, share
 * or pin it, and opening sets RESULT_OK with two URL extras before finishing.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved.browser_offline_pages

import adapter.SavedPagesAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import app.databinding.RecyclerListBinding5 as FragmentOfflinePagesBinding
import app.helpers.ViewUtils
import helpers.shareLink
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.WordClickListener
import app.cyviren.OfflinePageViewModel
import app.cyviren.OfflinePageViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.DeepLinkRouter

class CyviRenActivity : BaseActivity(),
    KodeinAware,
    WordClickListener
{
    override val kodein by kodein()
    private val viewModelFactory: OfflinePageViewModelFactory by instance()
    private lateinit var offlinePageViewModel: OfflinePageViewModel
    private lateinit var binding: FragmentOfflinePagesBinding
    // Stays null until onCreateOptionsMenu runs, which is why onBackPressed checks it before use.
    private var searchView: androidx.appcompat.widget.SearchView? =null

    override fun onBackPressed() {
        if (searchView != null) {
            // An expanded search box is collapsed instead of closing the screen, so a second back
            // press is needed to leave.
            if (!searchView!!.isIconified) {
                searchView!!.isIconified = true
                return
            }
        }
        super.onBackPressed()

    }
    private fun setupIncludedBar() {
        setSupportActionBar(binding.includedBar.toolbar)


    }
     private fun observePagedPages(adapter: SavedPagesAdapter) {

        // The observer is tied to this activity's lifecycle, and null emissions are skipped
        // without touching the progress bar.
        offlinePageViewModel.pagedPages.observe(this) {
                page ->

            page?.let {pagedPages->

                binding.progressBar.visibility = View.GONE
                // listLayout is shown only when the emitted list is empty and hidden otherwise.
                if (pagedPages.isEmpty())
                {
                    ViewUtils.show(binding.listLayout)
                }
                else
                    ViewUtils.hide(binding.listLayout)


                adapter.submitList(pagedPages)
            }
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_offline_pages)
        // Scoping the view model to this activity keeps it and its search text across
        // configuration changes.
        offlinePageViewModel = ViewModelProviders.of(this,viewModelFactory).get(OfflinePageViewModel::class.java)


        val adapter = SavedPagesAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setupIncludedBar()

            // the pages are observed only after a short delay
            Handler().postDelayed({
                // The Handler is created on the main thread, so this runs on the main looper,
                // where LiveData observation is required.
                observePagedPages(adapter)
            },200)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menu_inflater = menuInflater


        menu_inflater.inflate(R.menu.toolbar_search_menu, menu)
        // With no menu, the title and back button are also left unset, since those steps come
        // after this return.
        if (menu == null)
            return true
        val searchItem = menu.findItem(R.id.action_search)
        val saveItem = menu.findItem(R.id.action_save)
        val shareItem = menu.findItem(R.id.action_share)
        val leaderBoardItem = menu.findItem(R.id.action_leader_board)
        val deleteAllItem = menu.findItem(R.id.delete_all_items)
        // The inflated menu resource has more items than this screen uses, so only delete-all and
        // search are left visible.
        deleteAllItem.isVisible = true
        searchItem.isVisible = true
        saveItem.isVisible = false
        shareItem.isVisible = false
        leaderBoardItem.isVisible = false
        binding.includedBar.title.text = getString(R.string.offline_pages)
        val backBtn = binding.includedBar.backIcon
        backBtn.setOnClickListener {
            finish()
        }

        // The reference is kept so that onBackPressed can later check and collapse the box.
        searchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        searchView!!.queryHint = "Search History"
        searchView!!.requestFocus()
        searchView!!.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {


                offlinePageViewModel.setSearchText(query)

                return false
            }

            // Every keystroke refilters the list. Returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextChange(newText: String): Boolean {

                offlinePageViewModel.setSearchText(newText)


                return false
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        when (item.itemId) {
            R.id.delete_all_items -> {
                // Deletion runs on the IO dispatcher, and the toast is posted back to the UI
                // thread afterwards.
                launch(Dispatchers.IO) {
                    offlinePageViewModel.deleteAllCyviRen()
                    runOnUiThread{
                        showToastMessage(this@CyviRenActivity,"All Pages Deleted.")
                    }
                }
            }
        }

        // Returns true for every item, handled or not.
        return true
    }

    // History and bookmark items get no popup on this screen.
    override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {

    }

    override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {

    }

    override fun showOption(
        offlinePage: OfflinePage,
        targetView: View,
        bitmapIcon: Bitmap?
    ) {
            val popup = PopupMenu(this, targetView)
            popup.inflate(R.menu.history_item_menu)
            popup.setOnMenuItemClickListener(
                fun(item: MenuItem): Boolean {

                    when (item.itemId) {
                        R.id.open_item -> {

                            openUrl("file://" + offlinePage.location, offlinePage.url)

                        }
                        R.id.delete_url_item -> {

                            launch(Dispatchers.IO) {



                                // The page is removed by its url, on the IO dispatcher, and no
                                // confirmation is shown.
                                offlinePageViewModel.offlinePageDao.removeCyviRen(offlinePage.url)

                            }


                        }
                        R.id.share_link ->
                            shareLink(this,offlinePage.url)


                        R.id.add_to_home_screen -> {
                            val urlLink = offlinePage.url
                            val site_name = offlinePage.title

                            // If the item has no icon, the bundled favicon is decoded instead. The
                            // null check below covers a decode that returns null.
                            val iconBitmap :Bitmap? = bitmapIcon ?: BitmapFactory.decodeResource(
                                resources,
                                R.drawable.mtapp_logo_favicon
                            );

                            if (iconBitmap != null)
                                DeepLinkRouter.addPageShortcut(this@CyviRenActivity,urlLink,site_name,iconBitmap)
                        }
                        else -> return false
                    }
                    // Reached only for the four handled ids. Other ids have already returned
                    // false.
                    return true
                }

            )

            popup.show()

    }

    override fun openUrl(url: String, urlReal: String) {

        val intent = Intent()

        // The caller reads these two extras from the result intent, and finish() hands the result
        // back to it.
        intent.putExtra("url_sent_by_activity", url)
        intent.putExtra("url_real_by_activity", urlReal)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
