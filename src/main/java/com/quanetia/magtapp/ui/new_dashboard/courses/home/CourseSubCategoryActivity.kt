/*
 * Shows the courses of one sub-category, which arrives as a Parcelable CourseCategoryItem in the
 * intent extras built by start or launch. onCreate closes the screen if the extra is missing;
 * otherwise it binds the layout, fills the header, subscribes to the ViewModel, attaches the list
 * and logs an open event. A shimmering skeleton covers the list until the course count observer
 * sees one specific value. Tapping a course opens CourseInfoActivity with that course's id.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import app.base.BaseActivity
import courses.CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener
import courses.VideoCourseAdapter
import app.databinding.ToolbarBinding8
import helpers.showToast
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory

class CourseSubCategoryActivity : BaseActivity(), KodeinAware,
    CourseClickListener {

    private lateinit var subCategory : CourseCategoryItem

    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container through the delegate the first time it is read.
     */
    private val viewModelFactory by instance<CourseViewModelFactory>()
    private lateinit var binding : ToolbarBinding8

    private lateinit var viewModel : CourseViewModel
    private lateinit var courseSubCategoryAdapter : VideoCourseAdapter
    private lateinit var courseCategorySkeleton: RecyclerViewSkeletonScreen


    companion object {
        const val ARG_SUB_CATEGORY = "arg_subcategory"

        fun start(category: CourseCategoryItem, context: Context) {
            val intent = Intent(context, CourseSubCategoryActivity::class.java)
            intent.putExtra(ARG_SUB_CATEGORY, category)
            context.startActivity(intent)
        }

        /**
         * Same behaviour as start, kept under a second name.
         */
        fun launch(category: CourseCategoryItem, context: Context) = start(category, context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        if (!intent.hasExtra(ARG_SUB_CATEGORY)) {
            showToast("No Course Subcategory Passed")
            // Activity requires super.onCreate to be called even on this early-exit path;
            // otherwise the framework throws.
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        subCategory = intent.getParcelableExtra(ARG_SUB_CATEGORY) ?: return

        // Runs only after subCategory is set, so everything below can read it.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_sub_category)

        setSupportActionBar(binding.toolbar)
        setupHeader()

        // Safe before setupList because LiveData delivers nothing until the activity reaches
        // STARTED, by which time the skeleton and adapter exist.
        observeViewModel()
        setupList()
        val bundle = Bundle()
        bundle.putString("category_id", subCategory.id)
        bundle.putString("category_name", subCategory.title)

        MagtappApplication.trackEvent("course_sub_category_open", bundle)

    }

    private fun setupList() {
        courseSubCategoryAdapter = VideoCourseAdapter(this)
        binding.toolbarInclude.recyclerView.adapter = courseSubCategoryAdapter

        // Shows 8 placeholder rows using the skeleton layout in place of the real adapter until
        // hide() is called.
        courseCategorySkeleton =
            Skeleton.bind(binding.toolbarInclude.recyclerView)
                .adapter(courseSubCategoryAdapter)
                .shimmer(true)
                .angle(30)
                .color(R.color.only_dark_gray)
                .frozen(false)
                .duration(1000)
                .count(8)
                .load(R.layout.item_skeleton_course_categorized)
                .show()


    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        viewModel.observeCourseCount().observe(this){
            // The skeleton is hidden only when the count equals exactly this value; any other
            // count leaves it showing.
            if(it != null && it == 1814) {
                courseCategorySkeleton.hide()
            }
        }

        // The `!!` throws if the sub-category has no id, so the id is required.
        viewModel.observeSubCategoryCourses(subCategory.id!!).observe(this) {
            courseSubCategoryAdapter.submitList(it)
        }
    }


    private fun setupHeader() {
        binding.imageView.setOnClickListener { finish() }
        binding.titleText.text = subCategory.title
        // A null or blank subtitle is replaced by text built from the title; for example, a title
        // of "Physics" gives "Explore books in Physics".
        val subtitle = if (subCategory.subtitle.isNullOrBlank()) {
            "Explore books in ${subCategory.title}"
        } else {
            subCategory.subtitle
        }
        binding.subtitleText.text = subtitle

    }

    override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) {
        // Only the course id is passed on, so the info screen has to look up the rest itself.
        CourseInfoActivity.launch(course.cId, this)
    }

    override fun onCourseInfo(course: CourseRvModel) {

    }


}
