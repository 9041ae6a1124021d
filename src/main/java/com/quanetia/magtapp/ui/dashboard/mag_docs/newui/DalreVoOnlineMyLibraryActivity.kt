/*
 * Shows a library screen with a two-tab pager for purchased books and saved documents, a paged
 * list of saved items, and a search field whose text drives a paged result list. onCreate inflates
 * the binding, wires the listeners, builds the adapters and pager, and then gets the view model
 * and observes two LiveData streams. The visibility of bottomBar marks search mode:
 * searchResultsChanged shows it, resetSearchView hides it, and onBackPressed reads it to choose
 * between leaving search and closing. A closing back press first moves pending book activities
 * into storage on a background coroutine.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.ZalvaZaActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity
import app.databinding.HomeBinding3 as ActivityMacDocMyLibraryBinding
import helpers.clearText
import app.helpers.ViewUtils
import app.util3.KeyboardUtils
import app.util3.AppPreferences
import app.dialogs.AlertHelper
import app.ui.pager.PurchasedSavedPagerAdapter
import dalrevo.adapter.BooksSavedAdapter
import dalrevo.adapter.BooksSearchAdapter
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.base.BaseActivity

class DalreVoOnlineMyLibraryActivity : BaseActivity(), KodeinAware,
    View.OnClickListener {


    /**
     * The Kodein container comes from the Android context, and the factory below is resolved from
     * it lazily on first access.
     */
    override val kodein: Kodein by kodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()
    lateinit var binding: ActivityMacDocMyLibraryBinding
    /**
     * Assigned only in observeViewModel, which runs last in onCreate; the text watcher and
     * submitActivity read it, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var contentsAdapter: PurchasedSavedPagerAdapter
    private lateinit var booksSavedAdapter: BooksSavedAdapter
    private lateinit var booksSearchAdapter: BooksSearchAdapter

    /**
     * While search results are on screen, back only returns to the normal layout and keeps the
     * activity open; otherwise pending activities are submitted before the default back handling
     * finishes the screen.
     */
    override fun onBackPressed() {
        if (binding.bottomBar.visibility == View.VISIBLE) {
            resetSearchView()
            return
        }
        submitActivity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any later step, because every setup method reaches views
        // through it.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_mac_doc_my_library
        )
        setSupportActionBar(binding.toolbar)
        setupListeners()
        setupAdaptersAndPager()
        observeViewModel()
        MagtappApplication.logEvent("dalrevo_online_my_library_open", null)
    }


    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)
        // Saved items keyed by "SavedBook" feed the saved list, and the purchased-search stream
        // switches the screen into search mode each time it emits.
        viewModel.getSavedItemsPaged("SavedBook").observe(this) { savedBooksChanged(it) }
        viewModel.getSavedPurchasedBooks().observe(this) { searchResultsChanged(it) }
    }

    private fun setupAdaptersAndPager() {
        booksSavedAdapter = BooksSavedAdapter()
        binding.recyclerView.adapter = booksSavedAdapter
        booksSearchAdapter = BooksSearchAdapter()
        binding.suggestionList.adapter = booksSearchAdapter
        contentsAdapter = PurchasedSavedPagerAdapter(this.supportFragmentManager, this.lifecycle)
        binding.viewPager.adapter = contentsAdapter
        // The mediator calls setTabTitle once per page position to label each tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(tab, position)
        }.attach()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position 1 is the saved tab; every other position, including 0, gets the purchased
        // label.
        when (position) {
            1 -> tab.text = "Saved Documents"
            else -> {
                tab.text = "Purchased Books"
            }
        }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener(CloseClickListener(binding.backButton, this))
        binding.clearButton.setOnClickListener(
            ClearSearchClickListener(
                binding.clearButton,
                this
            )
        )
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit shows the clear button and posts the full field text as the new query;
            // postValue delivers on the main thread, and posts made before delivery collapse to
            // the last value.
            override fun afterTextChanged(s: Editable?) {
                ViewUtils.show(binding.clearButton)
                viewModel.savedPurchasedQuery.postValue(binding.searchField.text.toString())
            }
        })
        // All toolbar items share this activity as listener, so onClick tells them apart by view
        // id.
        binding.let {
            it.toolbarLayout.container.setOnClickListener(this)
            it.toolbarLayout.menuItem3.setOnClickListener(this)
            it.toolbarLayout.menuItem5.setOnClickListener(this)
            it.toolbarLayout.menuItem8.setOnClickListener(this)
            // The drawable id is looked up by name at runtime, and getIdentifier returns 0 when no
            // resource has that name.
            it.toolbarLayout.setPosition(
                this.resources.getIdentifier("book_menu_icon_bg", "drawable", this.packageName))
            it.toolbarLayout.tButton3.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.only_white
                ), PorterDuff.Mode.SRC_ATOP
            )
            val selectedBackground = VectorDrawableCompat.create(
                resources,
                R.drawable.book_menu_icon_bg_selected,
                this.theme
            )

            // A no-argument Handler posts to the current thread's looper, so the selected
            // background is set on the main thread 100 ms after setup rather than at once.
            Handler().postDelayed(
                {
                    binding.toolbarLayout.menuItem7.setBackground(selectedBackground)
                }, 100
            )
            loadProfileImage()
        }
    }

    private fun loadProfileImage() {
        // The profile image is requested only for a signed-in user; an absent preference is read
        // as an empty url, and the placeholder drawable is applied.
        if (AppPreferences.isGuestUser(this).not()) {
            val url = AppPreferences.getString("pref_key_profike_image", "", this)
            Glide.with(this).asBitmap().load(url)
                .apply(RequestOptions().placeholder(R.drawable.logo_small_min))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // Only a successful load replaces tButton4's image, and onLoadCleared leaves
                    // the last bitmap in place.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.toolbarLayout.tButton4.setImageBitmap(resource)

                    }
                })
        }

    }

    class CloseClickListener(
        private val anchor: View,
        private val activity: DalreVoOnlineMyLibraryActivity
    ) :
        View.OnClickListener {
        /**
         * Finishes directly, so unlike the system back path it does not run submitActivity.
         */
        override fun onClick(view: View) {
            activity.finish()
        }
    }

    class ClearSearchClickListener(
        private val anchor: View,
        private val activity: DalreVoOnlineMyLibraryActivity
    ) : View.OnClickListener {
        /**
         * The layout is restored before the keyboard is hidden from the search field.
         */
        override fun onClick(view: View) {
            activity.resetSearchView()
            KeyboardUtils.hideKeyboard(activity.binding.searchField, activity)
        }
    }

    private fun savedBooksChanged(it: PagedList<DalreVoSavedItem>?) {
        // For a null or empty page the search flag is turned off and the adapter keeps whatever
        // list it last received.
        if (it == null || it.isEmpty()) {
            binding.setShowSearch(false)
            return
        }
        binding.setShowSearch(true)
        booksSavedAdapter.submitList(it)
    }

    /**
     * Every emission, null included, is handed to the adapter and puts the screen into search
     * mode; that visible bottomBar is what onBackPressed later checks.
     */
    private fun searchResultsChanged(it: PagedList<BookItem>?) {

        booksSearchAdapter.submitList(it)
        ViewUtils.hide(binding.contentLayout)
        ViewUtils.hide(binding.filterBar)
        ViewUtils.show(binding.bottomBar)
    }

    /**
     * Reverses searchResultsChanged by showing the main content and filter bar, then empties the
     * search field.
     */
    private fun resetSearchView() {
        ViewUtils.show(binding.contentLayout)
        ViewUtils.show(binding.filterBar)
        ViewUtils.hide(binding.bottomBar)
        ViewUtils.hide(binding.clearButton)
        binding.searchField.clearText()
    }


    // Saves the pending book activities in the background before the screen closes
    private fun submitActivity() {

        // GlobalScope is not tied to this activity, so the save keeps running after the screen
        // finishes; the work runs on the Default dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.Default) {
            val selectedBooks = viewModel.getMyBookActivities()
            if (selectedBooks.isNotEmpty()) {
                // The activities are copied into a new ArrayList before the recent books are
                // cleared, and that copy is what gets saved.
                val activities = arrayListOf<BookActivity>()
                selectedBooks.forEach {
                    activities.add(it)
                }
                viewModel.clearRecentBooks()
                viewModel.saveBookActivities(activities)
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {

            // For a guest the alert is shown and the method returns before the upload screen can
            // open.
            R.id.linearAddBook -> {
                // A guest gets the sign-up alert, and upload opens only otherwise.
                if (AppPreferences.isGuestUser(this)) {
                    AlertHelper.showLoginDialog(
                        this,
                        false,
                        "To upload Documents on MagTapp, Please Create Account."
                    )
                    return
                }
                DalreVoBookPostActivity.start(this)
            }
            // Category and profile replace this screen by finishing it after the new activity
            // starts, while notifications open on top and leave it in the back stack.
            R.id.linearCategory -> {
                startActivity(Intent(this, DalreVoAllCategoryNewActivity::class.java))
                finish()
            }

            R.id.linearHome -> {
                // Home simply closes this screen without submitting pending activities.
                finish()
            }

            R.id.linearNotification -> {
                startActivity(Intent(this, ZalvaZaActivity::class.java))
            }
            R.id.linearProfile -> {
                startActivity(Intent(this, DalreVoBookProfileNewActivity2::class.java))
                finish()
            }
        }
    }

}
