/*
 * Lists all course categories. onCreate binds the layout and toolbar, installs a
 * CategoryItemAdapter behind a shimmering skeleton and wires the back image. It then subscribes to
 * the CourseViewModel and logs an open event. Category lists from getCourseCategories go to the
 * adapter as they arrive. The skeleton is hidden only by the errorState observer, not when a list
 * is submitted.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import courses.CategoryItemAdapter
import app.base.BaseActivity
import app.databinding.ToolbarBinding4 as ActivityCourseCategoryListBinding
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class CourseCategoryListActivity : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: ActivityCourseCategoryListBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var courseCategorySkeleton: RecyclerViewSkeletonScreen
    private lateinit var allCategoryAdapter: CategoryItemAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_category_list)
        setSupportActionBar(binding.appToolbar)
        setupRecyclerView()
        setupBackButton()
        // Runs after setupRecyclerView, so the adapter and skeleton exist before either observer
        // can fire.
        observeViewModel()
        MagtappApplication.trackEvent("course_all_category_open", null)
    }

    private fun setupRecyclerView() {
        allCategoryAdapter = CategoryItemAdapter()
        binding.itemList.adapter = allCategoryAdapter
        // Shows 30 placeholder rows of item_skeleton_course_category with a 10-degree shimmer
        // until hide() is called.
        courseCategorySkeleton = Skeleton.bind(binding.itemList)
            .adapter(allCategoryAdapter)
            .shimmer(true)
            .count(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .angle(10)
            .load(R.layout.item_skeleton_course_category)
            .show()
    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // Any errorState value other than the one checked below leaves the placeholders in place.
        viewModel.errorState.observe(this, Observer {
            // the skeleton is hidden once the view model reports status 1817
            if (it == 1817) {
                courseCategorySkeleton.hide()
            }
        })
        viewModel.getCourseCategories().observe(this, Observer {
            // Each emission replaces the adapter's list, and the skeleton stays until the
            // errorState handler above hides it.
            allCategoryAdapter.submitList(it)
        })
    }

    private fun setupBackButton() {
        // The background image acts as the back control and finishes this activity.
        binding.backgroundImage.setOnClickListener {
            finish()
        }
    }
}
