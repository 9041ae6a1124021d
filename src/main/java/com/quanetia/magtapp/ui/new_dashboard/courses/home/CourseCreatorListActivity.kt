/*
 * Shows the course creators in a list under a toolbar, with a back button that closes the screen.
 * onCreate inflates the layout, sets up the adapter and a skeleton placeholder, and subscribes to
 * CourseViewModel, then logs an open event. Creators from observeCreators go straight to the
 * adapter. A separate course-count stream decides when the skeleton is hidden.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.AppBarRecyclerBinding3 as AppBarRecyclerBinding
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import courses.CreatorAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.kodein
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

class CourseCreatorListActivity : BaseActivity(), KodeinAware {
    override val kodein: Kodein by kodein()

    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: AppBarRecyclerBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var adapter: CreatorAdapter
    private lateinit var courseCreatorSkeleton: RecyclerViewSkeletonScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@CourseCreatorListActivity, R.layout.activity_course_creators)
        setupToolbar(binding.toolbar)
        setupAdapter()
        setupBackButton()
        observeViewModel()
        // Logged only after all setup has run, with no extra parameters.
        MagtappApplication.logEvent("course_creator_open", null)
    }

    /**
     * The adapter is attached first and then also passed to Skeleton.bind. Skeleton puts it back
     * on the RecyclerView when hide() is called, replacing the ten placeholder rows shown
     * meanwhile.
     */
    private fun setupAdapter() {
        adapter = CreatorAdapter()
        binding.recyclerView.adapter = adapter
        // Placeholder skeleton over the list until the creators are loaded
        courseCreatorSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(10)
            .load(R.layout.item_skeleton_course_creator)
            .show()
    }

    private fun observeViewModel() {
        // Uses the same factory and ViewModel class as the creator profile screen, scoped to this
        // activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)

        viewModel.observeCourseCount().observe(this@CourseCreatorListActivity, Observer {
            if(it == 1816) courseCreatorSkeleton.hide()
        })

        viewModel.observeCreators().observe(this@CourseCreatorListActivity, Observer {
            // While the skeleton is showing, the RecyclerView displays the placeholder adapter.
            // Submitted creators therefore become visible only after hide() restores the real
            // adapter.
            adapter.submitList(it)
        })
    }

    private fun setupBackButton() {
        binding.imageView.setOnClickListener {
            finish()
        }
    }

}
