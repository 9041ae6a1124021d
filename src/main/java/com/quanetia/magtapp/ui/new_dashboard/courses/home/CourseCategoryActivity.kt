/*
 * Shows the courses of one course category passed in through the launch intent. Launcher.start
 * packs the CourseCategoryItem as a parcelable extra. onCreate reads it back, or shows a toast and
 * finishes when the extra is absent, then binds the title and back button. The CourseViewModel's
 * LiveData for that category id feeds a CourseSectionAdapter, and its first delivery removes the
 * shimmering skeleton. The activity is the adapter's listener and routes category clicks to
 * CourseSubCategoryActivity, course picks to CourseInfoActivity and ad taps to
 * MainDashboardActivity.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import courses.CourseRvAdapter
import courses.CourseSectionAdapter
import app.ads.VeVeDomainAd as Ad
import app.base.BaseActivity
import app.databinding.ToolbarScreenBinding2 as ActivityCourseCategoryBinding
import helpers.showToast
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class CourseCategoryActivity : BaseActivity(), KodeinAware, CourseSectionAdapter.CourseSectionListener, CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: ActivityCourseCategoryBinding
    private lateinit var viewModel: CourseViewModel
    /**
     * Assigned from the intent extra at the start of onCreate, before setupHeader,
     * observeViewModel and the analytics call read it.
     */
    private lateinit var subCategory: CourseCategoryItem
    private lateinit var courseSubCategoryAdapter: CourseSectionAdapter
    /**
     * Created in setupSubCategoryList and hidden by the view model observer.
     */
    private lateinit var courseCategorySkeleton: RecyclerViewSkeletonScreen

    companion object Launcher {
        private const val FIELD_SUB_CATEGORY = "arg_subcategory"
        fun start(category: CourseCategoryItem, context: Context) {
            val intent = Intent(context, CourseCategoryActivity::class.java)
            intent.putExtra(FIELD_SUB_CATEGORY, category)
            context.startActivity(intent)
        }

        /**
         * Delegates to start, so both entry points build the same intent with the same extra key.
         */
        fun launch(category: CourseCategoryItem, context: Context) = start(category, context)
    }

    private fun setupSubCategoryList() {
        courseSubCategoryAdapter = CourseSectionAdapter(this, this)
        binding.appBar.recyclerView.adapter = courseSubCategoryAdapter
        // Covers the list with 30 placeholder rows of item_skeleton_course_categorized, shimmering
        // over 1000 ms at an 8-degree angle, until hide() is called.
        courseCategorySkeleton = Skeleton.bind(binding.appBar.recyclerView)
            .adapter(courseSubCategoryAdapter)
            .shimmer(true)
            .count(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .angle(8)
            .load(R.layout.item_skeleton_course_categorized)
            .show()
    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // The observer is registered before setupSubCategoryList creates the adapter and skeleton.
        // LiveData only delivers once the activity is started, which happens after onCreate
        // returns, so both lateinit fields are set by the first delivery. The category id must be
        // non-null, because the !! throws otherwise.
        viewModel.getCourseWithSections(subCategory.id!!).observe(this, Observer {
            courseSubCategoryAdapter.submitList(it)
            // The skeleton is hidden on every emission, including an empty list, so an empty
            // category shows an empty list rather than placeholders.
            courseCategorySkeleton.hide()
        })
    }

    private fun setupHeader() {
        binding.goBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = subCategory.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate, so subCategory is set before any setup step
        // uses it.
        if (intent.hasExtra(FIELD_SUB_CATEGORY)) {
            subCategory = intent.getParcelableExtra<CourseCategoryItem>(FIELD_SUB_CATEGORY) ?: return
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_course_category)
            setSupportActionBar(binding.toolbar)
            setupHeader()
            observeViewModel()
            setupSubCategoryList()
            // Logs the open event with the category id and title as parameters.
            MagtappApplication.trackEvent("course_category_open", Bundle().apply { putString("category_id", subCategory.id); putString("category_name", subCategory.title) })
        } else {
            // This branch still calls super.onCreate before finishing, because an Activity must
            // call it from onCreate.
            super.onCreate(savedInstanceState)
            showToast(this, "No Course Subcategory Passed")
            finish()
        }
    }

    override fun onCategoryClick(category: CourseCategoryItem) {
        CourseSubCategoryActivity.start(category, this)
    }

    override fun onCourseSelected(course: CourseRvModel, isCurrentCourse: Boolean) {
        // Only the course id is forwarded, and isCurrentCourse is not used here.
        CourseInfoActivity.launch(course.cId, this)
    }

    override fun onCourseInfo(course: CourseRvModel) {
    }

    override fun onNewsClick(ad: Ad) {
        val intent = Intent(this, MainDashboardActivity::class.java)
        // The ad URL becomes the intent data, and the NO_QUERY_EXIT extra is set to true for the
        // dashboard.
        intent.data = Uri.parse(ad.adURL)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }
}
