/*
 * Lists the video courses of one category. Callers open it through start, which puts course type,
 * id and category name into the intent. The view model loads courses for that intent, and the
 * title shows the category name. A shimmering skeleton fills the list until the first result or
 * error message arrives. After that the loading view is hidden and either the courses or the
 * no-data view is shown. Tapping a course opens the watch screen.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.free_course.category_wise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.videocourse3.VideoCourseViewModel as CategoryWiseCoursesViewModel
import app.videocourse3.VideoCourseViewModelFactory as CategoryWiseCoursesViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import com.quanetia.magtapp.ui.new_dashboard.main.video_course.video_playlist.WatchVideoCourseActivity
import app.courses.VideoCourseAdapter
import app.databinding.MaterialCardListBinding
import helpers.hide
import helpers.show
import helpers.showToast
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import com.ethanhua.skeleton.Skeleton

class CategoryWiseCoursesActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val viewModelFactory: CategoryWiseCoursesViewModelFactory by instance()

    private lateinit var binding: MaterialCardListBinding
    private lateinit var viewModel: CategoryWiseCoursesViewModel

    /**
     * Built on first use in setupViews. Item taps are routed to onVideoClick.
     */
    private val adapter: VideoCourseAdapter by lazy {
        VideoCourseAdapter(this).apply { onItemClick = this@CategoryWiseCoursesActivity::onVideoClick }
    }

    companion object {
        /**
         * Only CATEGORY_NAME is read back in this class, in setupViews. The other two extras reach
         * the view model through the intent passed in observeViewModel.
         */
        fun start(context: Context, courseType: String, courseId: String, categoryName: String) {
            val intent = Intent(context, CategoryWiseCoursesActivity::class.java).apply {
                putExtra("COURSE_TYPE", courseType)
                putExtra("COURSE_ID", courseId)
                putExtra("CATEGORY_NAME", categoryName)
            }
            context.startActivity(intent)
        }
    }

    private fun onVideoClick(course: MagTappVideoCourse) {
        WatchVideoCourseActivity.start(
            course._id,
            this,
            course.courseType == "free"
        )
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryWiseCoursesViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.getCoursesForIntent(intent).observe(this) { courses ->
            hide(binding.mcvLoading)
            // Each new list replaces what the adapter shows and hides the loading view again.
            adapter.submitList(courses)
        }
        // 121: no internet connection, 122: no courses to show
        viewModel.messageCount.observe(this) {
            hide(binding.mcvLoading)
            // For 122 the lambda returns before getString runs, so no toast appears; the list is
            // hidden and the no-data view is shown instead. 121 shows the no-internet message, and
            // every other code shows the generic loading error.
            showToast(getString(when (it) {
                121 -> R.string.download_failed_no_internet_message
                122 -> {
                    hide(binding.rvSubCategoryVideoCourses)
                    show(binding.noDataViewCnt)
                    return@observe
                }
                else -> R.string.error_loading_courses
            }))
        }
    }

    private fun setupViews() {
        // orEmpty turns a missing extra into an empty title rather than null.
        val categoryName = intent.getStringExtra("CATEGORY_NAME").orEmpty()
        binding.tvTitle.text = categoryName

        // While loading, shows 20 copies of the skeleton item layout with a grey shimmer at 30
        // degrees that runs for 1000 ms.
        Skeleton.bind(binding.rvSubCategoryVideoCourses)
            .adapter(adapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(20)
            .load(R.layout.mag_video_course_sub_categories_skeleton_item)
            .show()

        // Set after the Skeleton chain, so the list ends up holding this adapter directly.
        binding.rvSubCategoryVideoCourses.adapter = adapter
        binding.goBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_video_courses_category_wise_courses)
        setContentView(binding.root)
        // The view model must exist before it is observed. setupViews runs before
        // observeViewModel, so the adapter is attached before the first list can arrive.
        initViewModel()
        setupViews()
        observeViewModel()
    }
}
