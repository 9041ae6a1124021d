/*
 * Acts as a hand-off screen: onCreate opens the newer online screen and finishes. The remaining
 * members route bottom-bar clicks to the upload, category, store, notification and profile
 * screens. A long press on a recently saved book opens a confirm dialog under request code 111
 * that carries the book id, and a positive answer passes that id to viewModel.syncPurchase. On
 * back press, the stored book activities are read from the view model, copied, cleared and saved
 * again in the background while the activity closes.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.lanvara.list.RecentSavedAdapter
import app.dialogs.AlertHelper
import app.base.BaseActivity
import app.databinding.ToolbarPagerBinding
import app.docs.dialog.DialogHelper
import app.util3.AppPreferences

import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivity
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoAllCategoryNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookProfileNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoBookStoreNewActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineNewActivity

import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory as MagDocOViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * onCreate never inflates a layout here; it opens DalreVoOnlineNewActivity and finishes straight
 * away.
 */
class DalreVoOnlineActivity : BaseActivity(), KodeinAware, View.OnClickListener,
    RecentSavedAdapter.RecentSavedActionListener,
    DialogHelper.ConfirmDialogListener {

    private lateinit var binding: ToolbarPagerBinding

    override val kodein by closestKodein()

    private val viewModelFactory: MagDocOViewModelFactory by instance()

    private lateinit var viewModel: DalreVoOViewModel

    companion object

    private var isFirstRun = true

    override fun onClick(view: View) {
        when (view.id) {
            R.id.linearAddBook -> {
                // Guest users get a login prompt instead of the upload screen, and the return
                // keeps DalreVoBookPostActivity from opening.
                if (AppPreferences.isGuestUser(this@DalreVoOnlineActivity)) {
                    AlertHelper.showLoginDialog(
                        this@DalreVoOnlineActivity,
                        false,
                        "To upload Documents on MagTapp, Please Create Account."
                    )
                    return
                }

                DalreVoBookPostActivity.start(this@DalreVoOnlineActivity)
            }
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
            }
            R.id.linearHome -> {
                // While isFirstRun is true the Home tap does nothing; otherwise it expands the app
                // bar and scrolls the list back to its first item.
                if (isFirstRun) return
                binding.appBar.setExpanded(true)
                binding.rightInclude.recyclerView.smoothScrollToPosition(0)
            }
            R.id.linearMyLibrary -> {
                startActivity(Intent(this, DalreVoBookStoreNewActivity::class.java))
            }
            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
            }
            R.id.linearProfile -> {
                startActivity(Intent(this, DalreVoBookProfileNewActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This screen only forwards to the new UI.
        startActivity(Intent(this, DalreVoOnlineNewActivity::class.java))
        finish()
    }

    private fun submitActivity() {
        // GlobalScope is not tied to the activity's lifecycle, so this work keeps running after
        // onBackPressed finishes the screen.
        GlobalScope.launch(Dispatchers.Default) {
            val list = viewModel.getMyBookActivities()

            // A null or empty list ends the work before clearRecentBooks, so the stored recent
            // books stay as they are.
            if (list.isNullOrEmpty()) return@launch

            val newList = ArrayList<BookActivity>()

            list.forEach { item ->
                newList.add(item)
            }

            // The list was read and copied before this clear, and it is saved right after it in
            // the same coroutine.
            viewModel.clearRecentBooks()
            viewModel.saveBookActivities(newList)
        }

    }

    override fun onBackPressed() {
        // submitActivity only launches the coroutine and returns, so super.onBackPressed closes
        // the screen without waiting for the save.
        submitActivity()
        super.onBackPressed()
    }

    override fun onBookLongPress(bookItem: BookItemDownloadedPurchased) {
        // The request code 111 and the book_id key must match what onPositive checks and reads, or
        // confirming does nothing.
        DialogHelper.show(
            context = this,
            listener = this,
            requestCode = 111,
            data = Bundle().apply {
                putString("book_id", bookItem.id)
            },
            message = "Would you like to remove the Book from Recently Downloaded?"
        )
    }

    override fun onPositive(requestCode: Int, data: Bundle) {

        when (requestCode) {
            111 -> {
                // A missing id becomes an empty string, which the blank check below skips, so
                // syncPurchase is only called with a non-blank id.
                val id = data.getString("book_id") ?: ""

                if (id.isBlank().not())
                    // syncPurchase runs on Dispatchers.IO, so the dialog callback returns without
                    // waiting for it.
                    launch(Dispatchers.IO) {
                        viewModel.syncPurchase(id)
                    }
            }
        }
    }

    /**
     * Declining the dialog leaves the book in the list, so no request code is handled here.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {
    }
}
