/*
 * Lists newly published courses: onCreate binds the collapsing-list layout, gives a
 * RecentCourseAdapter this activity as its listener, and feeds it each list that getRecentCourses
 * emits. A selected course opens CourseInfoActivity for its id.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.CollapsingListBinding
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import courses.CoursesFragmentViewModel
import courses.RecentCourseAdapter
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The newly published courses (the course home's notification tab), page by page from the server.
 */
class RecentCourseActivity : BaseActivity(), KodeinAware, CoursesFragmentViewModel.Callbacks.Listener {
    override val kodein: Kodein by kodein()

    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: CollapsingListBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var adapter: RecentCourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_course)
        setupToolbar(binding.toolbar)
        // The activity is the adapter's listener, so row taps and long presses come back to
        // onCourseSelected and onCourseLongPressed below.
        adapter = RecentCourseAdapter(this)
        binding.contentRecycler.adapter = adapter
        // Tapping the header image closes the screen.
        binding.headerImage.setOnClickListener { finish() }

        // The model is scoped to this activity and built through the injected factory; it has to
        // exist before the observe call below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // Each emitted list replaces the adapter's contents through submitList; observation ends
        // with the activity's lifecycle.
        viewModel.getRecentCourses().observe(this, Observer {
            adapter.submitList(it)
        })
    }

    /**
     * The row's isContinue flag goes in as CourseInfoActivity's disableOptions argument.
     */
    override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) {
        CourseInfoActivity.launch(course.cId, this, isContinue)
    }

    /** New courses are not in the watch history, so a long press does nothing here. */
    override fun onCourseLongPressed(course: RecentCourse) {
    }
}
