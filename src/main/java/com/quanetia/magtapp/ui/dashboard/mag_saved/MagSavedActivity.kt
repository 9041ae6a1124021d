/*
 * Shows the user's saved content as three tabs in a ViewPager: saved words, saved pages
 * (bookmarks) and offline pages. onCreate wires the parts in a fixed order: binding, view models,
 * toolbar, pager adapter, revision-mode switch, then the starting tab. The activity passes itself
 * to SavedPagerAdapter as the listener, so item taps come back here as menus, meaning lookups and
 * like toggles. Deletions and saves run in coroutines against WordRepository or the DAOs. Opening
 * a page does not navigate here; it finishes the activity with the URLs as its result.
 */
package com.quanetia.magtapp.ui.dashboard.mag_saved

import adapter.VisualMeaningGridAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.bookmarks.BookmarkSearchViewModel
import app.bookmarks.BookmarkSearchViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import com.quanetia.magtapp.data.db.entity.History
import com.quanetia.magtapp.data.db.entity.OfflinePage
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import app.databinding.TabPagerBinding4 as FragmentMagSavedBinding
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import helpers.hide
import helpers.openMeaningActivity
import helpers.shareLink
import helpers.show
import app.helpers.showToastMessage
import kotlinx.coroutines.launch
import listeners.WordClickListener
import app.cyviren.OfflinePageViewModel
import app.cyviren.OfflinePageViewModelFactory
import org.kodein.di.Kodein
import app.repository.WordRepository
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import app.savedcontent.SavedPagerAdapter
import org.kodein.di.android.closestKodein
import app.util3.AppPreferences
import app.util3.DeepLinkRouter

class MagSavedActivity: BaseActivity(),
    KodeinAware,
    DialogHelper.ConfirmDialogListener, WordClickListener, VisualMeaningGridAdapter.VisualMeaningListener {

    /**
     * The container comes from the nearest Kodein context; the three `by instance()` fields below
     * depend on it.
     */
    override val kodein: Kodein by closestKodein()

    // resolved from the Kodein container by type
    private val viewModelFactory: BookmarkSearchViewModelFactory by instance()
    private val offlineViewModelFactory: OfflinePageViewModelFactory by instance()
    private val wordRepository: WordRepository by instance()

    /**
     * All four lateinit fields are set during onCreate, and reading one before that throws.
     */
    private lateinit var binding: FragmentMagSavedBinding
    private lateinit var pagerAdapter: SavedPagerAdapter

    private lateinit var bookmarkViewModel: BookmarkSearchViewModel
    private lateinit var offlineViewModel: OfflinePageViewModel

    /**
     * The stored flag is applied before the listener is attached, so restoring the saved state
     * neither shows a toast nor writes the preference again.
     */
    private fun setupRevisionModeSwitch() {
        binding.switchView.isChecked = AppPreferences.getBoolean("pref_key_revision_mode_check", false, this)
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            pagerAdapter.setFlowLayoutEnabled(isChecked)
            showToastMessage(if (isChecked) "Revision Mode Activated." else "Image Mode Activated.")
            AppPreferences.setBoolean("pref_key_revision_mode_check", isChecked,this)
        }

    }
    /**
     * Request code 123 is the one onMeaningLongClick uses, so the bundle here is the one built
     * there.
     */
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        when (requestCode) {
            123 -> {
                // A missing key yields the default "", and that is blank, so both a missing and an
                // empty word end in the toast instead of a delete.
                if(data.containsKey("word_english") && !data.getString("word_english","").isNullOrBlank()
                        ) {
                    launch {
                        val word = data.getString("word_english")!!
                        // The word is lowercased to match the form onLikeChanged stores, so
                        // "Apple" removes the entry saved as "apple".
                        wordRepository.deleteFavouriteWord2(word.lowercase())
                    }
                } else {
                    showToastMessage("Unable to delete word.")
                }


            }

        }
    }

    /**
     * Declining leaves the word saved.
     */
    override fun onNoClicked(requestCode: Int, data: Bundle) {}

    /**
     * History items get no menu on this screen.
     */
    override fun showOption(history: History, targetView: View, bitmap: Bitmap?) {}

    override fun showOption(bookmark: Bookmark, targetView: View, bitmap: Bitmap?) {
        val popupMenu = PopupMenu(this, targetView)
        popupMenu.inflate(R.menu.history_item_menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_to_home_screen -> {
                    val url = bookmark.url
                    val title = bookmark.title
                    // When the item has no bitmap, the app favicon resource is decoded instead.
                    // decodeResource may return null, and in that case no shortcut is added and no
                    // message is shown.
                    val favIcon = bitmap ?: BitmapFactory.decodeResource(this.resources,
                        R.drawable.mtapp_logo_favicon
                    )
                    if (favIcon != null) {
                        DeepLinkRouter.addPageShortcut(this, url, title, favIcon)
                    }
                    true
                }
                R.id.delete_url_item -> {
                    // The DAO delete runs on the IO dispatcher, off the main thread.
                    launch(Dispatchers.IO) {
                        bookmarkViewModel.bookmarkDao.removeFavBookmark(bookmark.url)
                    }
                    true
                }
                R.id.open_item -> {
                    // A bookmark has no local copy, so the same URL is passed both as the address
                    // to load and as the real address.
                    openUrl(bookmark.url, bookmark.url)
                    true
                }
                R.id.share_link -> {
                    shareLink(this, bookmark.url)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    override fun showOption(offlinePage: OfflinePage, targetView: View, bitmap: Bitmap?) {
        val popupMenu = PopupMenu(this, targetView)
        popupMenu.inflate(R.menu.history_item_menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.add_to_home_screen -> {
                    val url = offlinePage.url
                    val title = offlinePage.title
                    val favIcon = bitmap ?: BitmapFactory.decodeResource(this.resources, R.drawable.mtapp_logo_favicon)
                    if (favIcon != null) {
                        DeepLinkRouter.addPageShortcut(this, url, title, favIcon)
                    }
                    true
                }
                R.id.delete_url_item -> {
                    launch(Dispatchers.IO) {
                        offlineViewModel.offlinePageDao.removeCyviRen(offlinePage.url)
                    }
                    true
                }
                R.id.open_item -> {
                    this.openUrl("file://" +  offlinePage.location, offlinePage.url)
                    true
                }
                R.id.share_link -> {
                    shareLink(this, offlinePage.url)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Opens the meaning screen by the word's English text.
     */
    override fun onMeaningClick(wordObject: ProfileVisualMeaning) {
        this.openMeaningActivity(wordObject.wordEnglish)

    }

    override fun onLikeChanged(wordObject: ProfileVisualMeaning, state: Boolean) {
        // Work runs on the Default dispatcher. A true state saves a FavouriteWord keyed by the
        // lowercased word, and false deletes that same key.
        launch(Dispatchers.Default){
            val word = wordObject.wordEnglish.lowercase()
            if (state) {
                val favouriteWord = FavouriteWord(word)
               wordRepository.saveFavouriteWord(favouriteWord)
            } else {
              wordRepository.deleteFavouriteWord2(word)
            }
        }
    }

    /**
     * Only asks for confirmation; the delete happens in onYesClicked with code 123 and this
     * bundle.
     */
    override fun onMeaningLongClick(wordObject: ProfileVisualMeaning) {
        val bundle = Bundle()
        bundle.putString("word_english", wordObject.wordEnglish)
        DialogHelper.showConfirmDialog(
            this,
            this,
            123,
            bundle,
            "Do you want to Delete this word from Saved Meanings?",
            "Yes",
            "No"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models must exist before setupViewPager builds the adapter. The adapter must
        // exist before selectInitialTab and before the switch listener can fire.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_mag_saved)
        initViewModels()
        setupToolbar()
        setupViewPager()
        setupRevisionModeSwitch()
        selectInitialTab()
        // A failure in analytics logging is printed and does not stop the screen from opening.
        try {
            MagtappApplication.logEvent("MagSavedActivityOpen", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The extra is mapped to a page index with the two values swapped: 1 opens page 2 (offline
     * pages) and 2 opens page 1 (saved pages). 0 or any other value stays on saved words.
     */
    private fun selectInitialTab() {
        // The method returns without changing the page if setup did not finish.
        if (!::pagerAdapter.isInitialized || !::binding.isInitialized) return
        val index = intent.getIntExtra("item_to_open", 0)
        when (index) {
            1 -> {
                binding.viewPager.setCurrentItem(2)
            }
            2 -> {
                binding.viewPager.setCurrentItem(1)
            }
        }
    }
    private fun setupToolbar() {
        binding.includedBar.title.text = getString(R.string.mag_saves)
        binding.includedBar.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initViewModels() {
        bookmarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(BookmarkSearchViewModel::class.java)
        offlineViewModel = ViewModelProviders.of(this, offlineViewModelFactory).get(OfflinePageViewModel::class.java)
    }

    private fun setupViewPager() {
        // The activity is passed as all four callback interfaces. The adapter's starting layout
        // mode comes from the same preference as the switch.
        pagerAdapter = SavedPagerAdapter(wordRepository,offlineViewModel,bookmarkViewModel,this,this,this,this,
        flowLayoutEnabled = AppPreferences.getBoolean("pref_key_revision_mode_check", false, this))
        binding.viewPager.adapter = pagerAdapter
        // With three pages and a limit of 3, every page stays loaded and keeps its state while the
        // user swipes.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val tab = binding.tabLayout.getTabAt(position)
                tab?.select()
                // binding.container is shown only while the saved-words tab, index 0, is selected.
                if(position == 0){
                    binding.container.show()
                }else{
                    binding.container.hide()

                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it;
        // set earlier, they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.setText(getString(R.string.saved_words))
        binding.tabLayout.getTabAt(1)?.setText(getString(R.string.saved_pages))
        binding.tabLayout.getTabAt(2)?.setText(getString(R.string.offline_pages))
    }

    /**
     * Hands both URLs back to the calling activity as an OK result and closes. url is what to
     * load, and urlReal is the page's original address.
     */
    override fun openUrl(url: String, urlReal: String) {
        val intent = Intent()
        intent.putExtra("url_sent_by_activity", url)
        intent.putExtra("url_real_by_activity", urlReal)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object

}
