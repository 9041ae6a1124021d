/*
 * Lists video-course categories from CategoriesViewModel and lets the user toggle a search bar in
 * the toolbar. A tapped category opens its subcategories screen. onCreate binds the layout and
 * creates the view model before setupViews and observeViewModel, because both rely on the binding
 * and viewModel lateinit fields. A loading card stays up while a main-thread Handler re-checks
 * every 500 ms whether the adapter has items. The card is also hidden as soon as the view model
 * reports a message code. onDestroy clears all pending checks.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ProfileSearchBinding
import helpers.hide
import helpers.show
import helpers.showToast
import app.videocourse.viewmodel.CategoriesViewModel
import app.videocourse.viewmodel.CategoriesViewModelFactory as MagVideoCoursesCategoriesViewModelFactory
import category.CategoryAdapter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.MagVideoCourseSubCategoriesActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.VideoCourseHomeActivity
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.filterClickListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MagVideoCoursesCategoriesActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    private val viewModelFactory: MagVideoCoursesCategoriesViewModelFactory by instance()
    /**
     * Built lazily on its first use in setupViews; the function reference sends each row's id and
     * name to onCategoryClicked.
     */
    private val categoriesAdapter: CategoryAdapter by lazy {
        CategoryAdapter(this).apply {
            listener = this@MagVideoCoursesCategoriesActivity::onCategoryClicked
        }
    }

    private lateinit var viewModel: CategoriesViewModel
    private lateinit var binding: ProfileSearchBinding
    /**
     * Bound to the main looper so the polling callbacks can touch views; cleared in onDestroy.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_video_course_categories_online
        )
        setupToolbar(binding.toolbar)
        initViewModel()
        setupViews()
        observeViewModel()
        setupClickListeners()
    }

    private fun onCategoryClicked(id: String, name: String) {
        // The subcategories screen must read these exact extra keys.
        val intent = Intent(this, MagVideoCourseSubCategoriesActivity::class.java)
        intent.putExtra("SUB_CAT_ID", id)
        intent.putExtra("SUB_CAT_NAME", name)
        startActivity(intent)
    }

    /**
     * Reverses showSearchView, bringing back the normal toolbar.
     */
    private fun showToolbarView() {
        with(binding) {
            imgSearch.show()
            llToolbarCnt.show()
            imgCancel.hide()
            llSearchCnt.hide()
        }
    }

    private fun observeViewModel() {
        // Each filtered list goes to submitList, and the adapter's resulting itemCount is what
        // checkLoadingState polls.
        viewModel.filteredCategories.observe(
            this,
            Observer { categoriesAdapter.submitList(it) }
        )

        viewModel.message.observe(
            this,
            Observer { msg ->
                handleLoadState(msg)
            }
        )
    }

    /**
     * The loading card is hidden for every code, including null. Code 121 toasts the no-internet
     * text. Code 122 hides the list, shows noDataViewCnt and returns early without a toast. Any
     * other value toasts the generic error text.
     */
    private fun handleLoadState(msg: Int?) {
        binding.mcvLoading.hide()
        val msgString = when (msg) {
            121 -> {
                getString(R.string.download_failed_no_internet_message)
            }

            122 -> {
                binding.rvVideoCoursesCategory.hide()
                binding.noDataViewCnt.show()
                return
            }

            else -> {
                getString(R.string.error_loading_courses)
            }
        }

        showToast(this, msgString)
    }

    /**
     * The loading card is shown and polling starts before the adapter is attached, so the first
     * check runs 500 ms later.
     */
    private fun setupViews() {
        binding.mcvLoading.show()
        scheduleLoadingCheck()

        binding.rvVideoCoursesCategory.adapter = categoriesAdapter

        // Tapping ivSearchIcon leaves for VideoCourseHomeActivity instead of opening the search
        // bar, and finish drops this screen from the back stack.
        binding.ivSearchIcon.setOnClickListener {
            startActivity(Intent(this, VideoCourseHomeActivity::class.java))
            finish()
        }

        // These menu items share filterClickListener. The video-course item is tinted white and
        // given the selected background to mark it as the current section.
        binding.viewDivider.apply {
            findViewById<LinearLayoutCompat>(R.id.thirdMenuItem).setOnClickListener(filterClickListener)
            findViewById<LinearLayoutCompat>(R.id.firstMenuItem).setOnClickListener(filterClickListener)
            findViewById<LinearLayoutCompat>(R.id.fourthMenuItem).setOnClickListener(filterClickListener)
            findViewById<LinearLayoutCompat>(R.id.fifthMenuItem).setOnClickListener(filterClickListener)

            findViewById<AppCompatImageView>(R.id.videoCourseMenuIcon).setColorFilter(
                ContextCompat.getColor(this@MagVideoCoursesCategoriesActivity, R.color.only_white),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
            findViewById<LinearLayoutCompat>(R.id.videoCourseMenuItem).setBackgroundResource(R.drawable.book_menu_icon_bg_selected)
        }


    }

    private fun onSearchClicked(view: View) {
        showSearchView()

    }

    private fun showSearchView() {
        with(binding) {
            imgSearch.hide()
            llToolbarCnt.hide()
            imgCancel.show()
            // Toolbar and search container are toggled as a pair so exactly one of them shows.
            llSearchCnt.show()

            etSearch.requestFocus()
        }
    }

    private fun onSearchCancelClicked(view: View) {
        showToolbarView()
        // The toolbar is restored first, then the view model is asked to clear its search.
        viewModel.clearSearch()
    }

    private fun scheduleLoadingCheck() {
        // Posts a single check; checkLoadingState reposts it while the adapter is still empty.
        loadingHandler.postDelayed(
            { checkLoadingState() },
            500
        )
    }

    // Keeps polling until the adapter has items, then hides the loading card
    private fun checkLoadingState() {
        // An exception is printed and not rescheduled, so polling stops rather than crashing the
        // activity.
        try {
            if (categoriesAdapter.itemCount > 0) {
                binding.mcvLoading.hide()
            } else {
                scheduleLoadingCheck()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CategoriesViewModel::class.java)
        // Lets LiveData bound in the layout update with this activity's lifecycle; the layout
        // reads the view model through the viewModel variable.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
    }

    override fun onBackPressed() {
        // With the search bar open, Back cancels the search through imgCancel's own listener
        // instead of closing the screen.
        if (binding.llSearchCnt.visibility == View.VISIBLE) {
            binding.imgCancel.performClick()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Removes every pending check so none runs against a destroyed activity.
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun setupClickListeners() {
        // onSearchClicked and onSearchCancelClicked are reached only through these two listeners.
        binding.imgSearch.setOnClickListener { view ->
            onSearchClicked(view)
        }

        binding.imgCancel.setOnClickListener { view ->
            onSearchCancelClicked(view)
        }
    }
}
