/*
 * Shows the saved tapps in a searchable list and lets the user open or delete them. onCreate binds
 * the layout, gets the view model from the Kodein-injected factory and attaches the adapter. It
 * then sets up the toolbar and, after a 200 ms delay, starts observing viewModel.tapps, submitting
 * each non-null list to the adapter. Search text goes from the SearchView into the view model.
 * Each delete goes through a confirmation dialog whose answer comes back to onYesClicked tagged
 * with a request code.
 */
package com.quanetia.magtapp.ui.new_dashboard.tapp_history

import adapter.ElriBexAdapter
import app.ads.VeVeDomainAd
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppBarListBinding2
import app.docs.dialog.DialogHelper
import app.helpers.ViewUtils
import app.helpers.searchText
import app.helpers.showToastMessage
import app.base.BaseActivity
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.bot.ChatBotActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.elribex.TappViewModel
import app.elribex.TappViewModelFactory
import java.io.File

class ElriBex : BaseActivity(), KodeinAware, ElriBexAdapter.ElriBexListener, DialogHelper.ConfirmDialogListener {

    private var searchView: SearchView? = null
    override val kodein by kodein()
    private val factory: TappViewModelFactory by instance()
    private lateinit var viewModel: TappViewModel
    private lateinit var binding: AppBarListBinding2
    /**
     * The two request codes tell onYesClicked which confirmation was answered, so they must stay
     * distinct.
     */
    private val deleteTappRequestCode = 23
    private val deleteAllRequestCode = 24


    private fun refreshAdapter(adapter: ElriBexAdapter) {
        observeItems(adapter)
    }

    private fun observeItems(adapter: ElriBexAdapter) {
        // The observer is bound to this activity's lifecycle. A null emission is skipped, and an
        // empty list shows the placeholder image instead of rows.
        viewModel.tapps.observe(this@ElriBex, Observer {
            if (it == null) return@Observer
            Log.d("tapp_history", "is empty " + it.isEmpty())
            // Show a placeholder image when there is nothing to list
            if (it.isEmpty()) {
                ViewUtils.show(binding.ivNoVisualMeaningFound)
                Glide.with(this).load(R.drawable.no_visual_meaning_found).into(binding.ivNoVisualMeaningFound)
            } else ViewUtils.hide(binding.ivNoVisualMeaningFound)
            adapter.submitList(it)
        })
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.toolbar_search_menu)
        val menu = binding.toolbar.menu
        val search = menu.findItem(R.id.action_search)
        val save = menu.findItem(R.id.action_save)
        val share = menu.findItem(R.id.action_share)
        val leaderboard = menu.findItem(R.id.action_leader_board)
        val deleteAll = menu.findItem(R.id.action_delete_all)
        search.setIcon(R.drawable.ic_search_white_24dp)
        search.setVisible(true)
        save.setVisible(false)
        share.setVisible(false)
        leaderboard.setVisible(false)
        deleteAll.setVisible(true)
        deleteAll.setTitle("Delete All Tapps")
        binding.titleView.text = getString(R.string.tapp_history)
        binding.headerImage.setOnClickListener { finish() }
        deleteAll.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener onDeleteAllClicked(it)
        }
        // This cast assumes the search menu item's action view is a SearchView.
        searchView = search.actionView as SearchView
        searchView?.queryHint = "Search Tapps"
        searchView?.requestFocus()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every keystroke updates the view model's search text. Returning false leaves the
            // SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setSearchText(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.setSearchText(query)
                return false
            }
        })
    }

    /**
     * Returning true marks the menu click as handled.
     */
    private fun onDeleteAllClicked(item: MenuItem): Boolean {
        confirmDeleteAll()
        return true
    }

    fun confirmDeleteAll() {
        DialogHelper.show(this, this, deleteAllRequestCode, Bundle(), "Would you like to delete all tapp?")
    }

    override fun onWordClicked(word: String) {
        searchText(word)
    }

    override fun onItemClicked(ad: VeVeDomainAd) {
        val intent = Intent(this, MainDashboardActivity::class.java)
        intent.data = Uri.parse(ad.link)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }

    /**
     * The checks run in order: an existing local file opens in ThePdfActivity, then a URL accepted
     * by ColorUtils.isValidUrl, then the literal "MagBot", and otherwise a toast. So an existing
     * path opens as a PDF even if it also passes the URL check.
     */
    override fun onUrlClicked(url: String) {
        val file = File(url);
        if (file.exists()) {
            val intent = Intent(this, ThePdfActivity::class.java)
            intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
            startActivity(intent)
        } else if (ColorUtils.isValidUrl(url)) {
            // The URL goes back to the calling activity as the "url_sent_by_activity" extra with
            // RESULT_OK, and this screen closes.
            val returnIntent = Intent()
            returnIntent.putExtra("url_sent_by_activity", url)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else if (url == "MagBot") {
            startActivity(Intent(this, ChatBotActivity::class.java))

        } else {
            showToastMessage(this, "Target not valid.")
        }
    }

    override fun onItemLongClicked(tappId: Int) {
        val bundle = Bundle()
        // The tapp id travels in the dialog bundle so onYesClicked can read it back.
        bundle.putInt("tapp_id", tappId)
        DialogHelper.show(this, this, deleteTappRequestCode, bundle, "Would you like to delete this tapp?")
    }

    override fun onBackPressed() {
        // While search is expanded, Back only collapses it; a second Back leaves the screen.
        if (searchView?.isIconified == false) {
            searchView?.isIconified = true
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tapp_history)
        viewModel = ViewModelProviders.of(this, factory).get(TappViewModel::class.java)
        val adapter = ElriBexAdapter(this, this)
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(this)
        // This title is replaced by tapp_history when setupToolbar runs on the next line.
        binding.titleView.text = getString(R.string.bookmarks)
        binding.headerImage.setOnClickListener { finish() }
        setupToolbar()
        // Handler() with no argument uses the current thread's looper, here the main thread's. The
        // observer is attached 200 ms after onCreate.
        Handler().postDelayed(Runnable {
            refreshAdapter(adapter)
        }, 200)
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        if (requestCode == deleteTappRequestCode) {
            // -1 is the fallback for a missing id, and in that case nothing is deleted.
            val id = data.getInt("tapp_id", -1)
            if (id != -1) {
                viewModel.deleteTapp(id)
            }
        } else if (requestCode == deleteAllRequestCode) {
            viewModel.deleteAllTapps()
        }
    }

    /**
     * Declining either dialog changes nothing.
     */
    override fun onNoClicked(requestCode: Int, data: Bundle) {
    }

    /**
     * The placeholder image is hidden whenever the adapter reports an ad request.
     */
    override fun onAdRequested() {
        ViewUtils.hide(binding.ivNoVisualMeaningFound)
    }
}
