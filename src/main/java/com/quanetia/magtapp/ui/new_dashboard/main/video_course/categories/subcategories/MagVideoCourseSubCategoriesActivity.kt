/*
 * Shows the sub-categories of one video-course category, whose id and name arrive as intent
 * extras, and opens the course list of whichever sub-category is tapped. The view model delivers
 * the list into the adapter, and error codes go to handleErrorState. A loading card stays visible
 * while a main-thread handler polls the adapter every 500 ms. The poll stops when the first items
 * arrive, when an error code comes in, or when the activity is destroyed. The binding must exist
 * before setupViewModel runs, and setupViews starts the polling.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.ContainerBinding
import app.helpers.ViewUtils
import helpers.showToast
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.categories.subcategories.videos.MagVideoCoursesSubCategoriesCoursesActivity
import org.kodein.di.Kodein
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import ui.course.category.CourseCategoriesViewModel
import ui.course.category.CourseCategoriesViewModelFactory as MagVideoCourseSubCategoriesViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.menuClickListener
import org.kodein.di.KodeinAware
import ixlaNo.CategoryAdapter

class MagVideoCourseSubCategoriesActivity : BaseActivity(), KodeinAware {
    companion object {
    }

    private lateinit var binding: ContainerBinding
    /**
     * The Kodein container is taken from the application context; viewModelFactory is resolved
     * from it on first access, inside setupViewModel.
     */
    override val kodein: Kodein by kodein()

    private val viewModelFactory:
            MagVideoCourseSubCategoriesViewModelFactory by instance()
    private lateinit var viewModel: CourseCategoriesViewModel

    /**
     * Bound to the main looper, so checkLoadingState runs on the UI thread; it holds every pending
     * loading check.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    /**
     * Created on first access, either from setupViews or from the first poll. Taps on a row go to
     * onSubCategoryClicked.
     */
    private val adapter by lazy {
        CategoryAdapter().apply {
            setCategoryClickListener {
                onSubCategoryClicked(it)
            }
        }
    }

    private fun onSubCategoryClicked(category: VideoCourseSubCategory) {
        val intent = Intent(this, MagVideoCoursesSubCategoriesCoursesActivity::class.java)
        // The tapped sub-category's _id is sent under the same "SUB_CAT_ID" key that this activity
        // reads for its own category id.
        intent.putExtra("SUB_CAT_ID", category._id)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first because setupViewModel writes to binding.emptyView and setupViews reads the
        // other bound views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_course_sub_categories_online)
        setupViewModel()
        setupViews()
    }


    // Re-checks every 500 ms until the adapter has items, then hides the loading card.
    private fun scheduleLoadingCheck() {
        loadingHandler.postDelayed({
            checkLoadingState()
        }, 500)
    }

    /**
     * Polls until the first non-empty list reaches the adapter; an empty result never stops the
     * loop, so an error code stops it and hides the loading card separately. Any exception ends
     * the polling, because nothing reschedules it.
     */
    private fun checkLoadingState() {
        try {
            if (adapter.itemCount > 0)
                ViewUtils.hide(binding.mcvLoading)
            else
                scheduleLoadingCheck()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    private fun setupViewModel() {
        // The provider scopes the view model to this activity, so the same instance and its data
        // survive a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CourseCategoriesViewModel::class.java)
        // Puts the category name passed by the caller into emptyView's text.
        binding.emptyView.text = intent.getStringExtra("SUB_CAT_NAME")
        // Without a "SUB_CAT_ID" extra the screen cannot load anything, so it shows a toast and
        // closes. Otherwise the list is observed for as long as the activity's lifecycle lasts.
        intent.getStringExtra("SUB_CAT_ID")?.let { id ->
            viewModel.getSubCategories(id).observe(this) {
                updateSubCategories(it)
            }
        }
           ?: kotlin.run {
                showToast(this, "Invalid category Id.")
                finish()
            }
        viewModel.getMessage().observe(this){
            handleErrorState(it)
        }
    }

    private fun updateSubCategories(list: List<VideoCourseSubCategory>) {
        // The loading card is not hidden here; the next poll, at most 500 ms later, sees itemCount
        // > 0 and hides it.
        adapter.replaceCategories(list)
    }


    // 121: no internet connection, 122: no sub categories available.
    private fun handleErrorState(integer: Int?) {
        // Cancels pending polls; otherwise an empty adapter would keep rescheduling checks
        // forever. For example, code 122 hides the list and shows noDataViewCnt, 121 shows the
        // no-internet toast, and any other value, null included, shows the generic error toast.
        loadingHandler.removeCallbacksAndMessages(null)
        ViewUtils.hide(binding.mcvLoading)
        if(integer==122){
            ViewUtils.hide(binding.rvVideoCoursesSubCategory)
            ViewUtils.show(binding.noDataViewCnt)
        }else{
            showToast(this,getString(if (integer==121)R.string.download_failed_no_internet_message else R.string.error_loading_courses))
        }
    }


    private fun setupViews() {

        // Shown before polling starts, so the card is visible until the first check finds items.
        ViewUtils.show(binding.mcvLoading)
        scheduleLoadingCheck()
        binding.rvVideoCoursesSubCategory.adapter = adapter

        binding.iconImage.setOnClickListener {
            finish()
        }
        binding.emptyView.setOnClickListener {

        }

        // Each menu tab gets its own menuClickListener instance.
        binding.divider.findViewById<LinearLayoutCompat>(R.id.menuTabSecond).setOnClickListener(menuClickListener())

        binding.divider.findViewById<LinearLayoutCompat>(R.id.menuTabFirst).setOnClickListener(menuClickListener())


        binding.divider.findViewById<LinearLayoutCompat>(R.id.menuTabThird).setOnClickListener(menuClickListener())

        binding.divider.findViewById<LinearLayoutCompat>(R.id.menuTabFourth).setOnClickListener(menuClickListener())

        // SRC_ATOP paints the highlighted icon white while keeping its shape's transparency.
        binding.divider.findViewById<AppCompatImageView>(R.id.highlightedMenuIcon)
            .setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.only_white
                ), PorterDuff.Mode.SRC_ATOP
            )

        binding.divider.findViewById<LinearLayoutCompat>(R.id.currentMenuTab)
            .setBackgroundResource(R.drawable.book_menu_icon_bg_selected)

    }

    override fun onDestroy() {
        // Removes pending checks so none of them touch binding after the activity is destroyed.
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
