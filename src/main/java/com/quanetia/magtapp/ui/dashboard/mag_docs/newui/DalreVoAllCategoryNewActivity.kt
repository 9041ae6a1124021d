/*
 * Shows a searchable list of categories in a RecyclerView, with shimmering placeholder rows until
 * data arrives and an empty-state container when there is nothing to show. onCreate sets up the
 * toolbar clicks, the search box, the adapter with its skeleton and then the view model, in that
 * order. The skeleton must exist before the view model observers run, because both observers call
 * hide on it. Text typed in the toolbar SearchView goes straight to the adapter's filter, while
 * LiveData from the view model decides whether the list or the empty container is visible.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import com.quanetia.magtapp.ui.dashboard.mag_docs.mybook.DalreVoBookPostActivity

import dalrevo.adapter.CategoryAdapter2 as DalreVoAllCategoryAdapter
import app.dialogs.AlertHelper
import app.base.BaseActivity
import app.databinding.ListScreenBinding
import app.helpers.ViewUtils
import app.util3.AppPreferences

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DalreVoAllCategoryNewActivity : BaseActivity(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ListScreenBinding
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var booksCategorySkeleton: RecyclerViewSkeletonScreen

    private lateinit var allCategoryAdapter: DalreVoAllCategoryAdapter

    private var searchMenuItem: MenuItem? = null
    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_mag_doc_all_category_new
        )

        setupClickListeners()
        setupSearchView()
        setupCategoryRecyclerView()
        setupViewModel()

        MagtappApplication.trackEvent(
            "dalrevo_all_category_open",
            null
        )
    }

    private fun loadProfileImage() {
        // Guest users skip the load entirely, so the toolbar button keeps the image its layout
        // gives it.
        if (!AppPreferences.isGuestUser(this)) {
            val basic = AppPreferences.getString(
                "pref_key_profike_image",
                "",
                this
            )
            Glide.with(this)
                .asBitmap()
                .load(basic)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.logo_small_min)
                )
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing happens when the request is cleared, so the last bitmap set on the
                    // button stays on screen.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.toolbarInclude.tButton4.setImageBitmap(resource)
                    }
                })
        }
    }

    private fun setupCategoryRecyclerView() {
        allCategoryAdapter = DalreVoAllCategoryAdapter()
        binding.recyclerView.adapter = allCategoryAdapter

        // Ten shimmering rows of item_skeleton_book_category stand in for the real list until hide
        // is called. allCategoryAdapter is passed here so that hide can put the real adapter back.
        booksCategorySkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(allCategoryAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(10)
            .load(R.layout.item_skeleton_book_category)
            .show()
    }

    private fun setupSearchView() {
        // The shared toolbar menu has four items, and only search stays visible here. Each
        // findItem result is used without a null check, so the menu resource must define all four
        // ids.
        binding.toolbar.inflateMenu(R.menu.toolbar_search_menu)

        val searchItem = binding.toolbar.menu.findItem(R.id.action_search)

        val menuItemSave = binding.toolbar.menu.findItem(R.id.action_save)

        val menuItemShare = binding.toolbar.menu.findItem(R.id.action_share)

        val menuItemViewChanger = binding.toolbar.menu.findItem(R.id.action_change_view)

        searchItem.isVisible = true
        menuItemSave.isVisible = false
        menuItemShare.isVisible = false
        menuItemViewChanger.isVisible = false

        // The cast fails with a ClassCastException unless the search item's action view is a
        // SearchView.
        val searchView = searchItem.actionView as SearchView
        this@DalreVoAllCategoryNewActivity.searchView = searchView
        searchView.queryHint = "Search Category"
        searchView.requestFocus()

        // Opening search hides the title and closing it shows the title again. Returning false
        // from the close listener keeps the SearchView's own collapse behaviour.
        searchView.setOnSearchClickListener { onSearchOpened(this, it) }
        searchView.setOnCloseListener { onSearchClosed(this) }

        // Both submit and every keystroke run the filter, so the list narrows while the user
        // types. Returning false leaves the default handling in place.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                allCategoryAdapter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                allCategoryAdapter.filter(newText)
                return false
            }
        })
    }

    private fun onSearchOpened(activity: DalreVoAllCategoryNewActivity, textView: View) {
        ViewUtils.hide(activity.binding.titleText)
    }

    private fun onSearchClosed(activity: DalreVoAllCategoryNewActivity): Boolean {
        ViewUtils.show(activity.binding.titleText)
        return false
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DalreVoOViewModel::class.java)

        // For 60013 the empty container replaces the list. For 60012 only the skeleton is removed,
        // and the current visibility is left as it is. Any other value is ignored.
        viewModel.getDownloadCount().observe(this) { loadState ->
            when (loadState) {
                60013 -> {
                    ViewUtils.show(binding.llContainer)
                    ViewUtils.hide(binding.recyclerView)
                    booksCategorySkeleton.hide()
                    if (searchMenuItem != null) searchMenuItem!!.isVisible = false
                }
                60012 -> {
                    booksCategorySkeleton.hide()
                    if (searchMenuItem != null) searchMenuItem!!.isVisible = false
                }
            }
        }

        // The skeleton is hidden on every response. The list is shown only when the response is
        // valid and has at least one item. A valid response with zero items, null data or an
        // invalid response shows the empty container instead.
        viewModel.getCategoriesResponse().observe(this) { response ->
            booksCategorySkeleton.hide()
            if (response.isDataValid() && !response.data.isNullOrEmpty()) {
                ViewUtils.hide(binding.llContainer)
                ViewUtils.show(binding.recyclerView)
                allCategoryAdapter.submitList(response.data)
            } else {
                ViewUtils.show(binding.llContainer)
                ViewUtils.hide(binding.recyclerView)
            }
        }

        // The value is posted only after both observers are registered. postValue delivers it
        // later on the main thread, not synchronously.
        viewModel.categoryPage.postValue("")
    }

    private fun setupClickListeners() {
        // Tapping ivBackground goes through the onBackPressed override below, so an expanded
        // search collapses before the screen closes.
        binding.ivBackground.setOnClickListener {
            onBackPressed()
        }
        binding.toolbarInclude.menuItem5.setOnClickListener(this)
        binding.toolbarInclude.menuItem7.setOnClickListener(this)
        binding.toolbarInclude.menuItem9.setOnClickListener(this)
        binding.toolbarInclude.container.setOnClickListener(this)

        binding.toolbarInclude.tButton1.setColorFilter(
            ContextCompat.getColor(this, R.color.only_white),
            PorterDuff.Mode.SRC_ATOP
        )

        //Adding menu icon bg
        val drawableName = "book_menu_icon_bg"
        // The drawable is looked up by name at runtime. getIdentifier returns 0 when no drawable
        // has that name, and the result is passed as-is to setPosition.
        binding.toolbarInclude.setPosition(
            resources.getIdentifier(
                drawableName,
                "drawable",
                packageName
            )
        )

        val iconVectorDrawable = VectorDrawableCompat.create(
            resources,
            R.drawable.book_menu_icon_bg_selected,
            theme
        )

        // The no-argument Handler uses the current thread's looper, which is the main thread here.
        // menuItem3 therefore gets the selected icon background 100 ms after setup.
        Handler().postDelayed(
            {
                binding.toolbarInclude.menuItem3.background =
                    iconVectorDrawable
            },
            100
        )

        loadProfileImage()
    }

    /**
     * If the search box is expanded (not iconified), the first back press only collapses it and is
     * consumed. The next press reaches the default back handling.
     */
    override fun onBackPressed() {
        if (searchView != null) {
            if (!searchView!!.isIconified) {
                searchView!!.isIconified = true
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Home simply closes this screen. Library and profile open their screen and then finish this
     * one, so it does not stay on the back stack. A null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linearHome -> {
                finish()
            }
            R.id.linearMyLibrary -> {
                startActivity(Intent(this, DalreVoOnlineMyLibraryActivity::class.java))
                finish()
            }
            R.id.linearProfile -> {
                startActivity(Intent(this, DalreVoBookProfileNewActivity2::class.java))
                finish()
            }
            R.id.linearAddBook -> {
                // Guests get a login prompt instead of the upload screen.
                if (AppPreferences.isGuestUser(this)) {
                    AlertHelper.showLoginDialog(
                        this,
                        false,
                        "To upload Documents on MagTapp, Please Create Account."
                    )
                } else {
                    DalreVoBookPostActivity.start(this)
                }
            }
        }
    }
}
