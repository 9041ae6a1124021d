/*
 * Lists the user's saved courses: onCreate binds the toolbar layout, hands a CourseAdapter this
 * activity as listener, and pushes each list from getSavedCourses into it. Selecting a course
 * opens CourseInfoActivity for its id.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ToolbarScreenBinding
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCourse
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import courses.CourseAdapter
import courses.CoursesFragmentViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The courses the user saved (the course home's "saved" tab, shown while there are any).
 */
class SavedCourseActivity : BaseActivity(), KodeinAware, CoursesFragmentViewModel.Callbacks.Listener {
    override val kodein: Kodein by kodein()

    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: ToolbarScreenBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var adapter: CourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_course)
        setupToolbar(binding.toolbar)
        // The activity is the adapter's listener, so row events arrive at the two overrides below.
        adapter = CourseAdapter(this)
        binding.recyclerView.adapter = adapter
        // The back button simply finishes the activity.
        binding.goBack.setOnClickListener { finish() }

        // Scoped to this activity and built through the injected factory, before it is observed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // Every emission is submitted whole; the list is dropped from observation when the
        // activity's lifecycle ends.
        viewModel.getSavedCourses().observe(this, Observer {
            adapter.submitList(it)
        })
    }

    /**
     * The row's isContinue flag becomes CourseInfoActivity's disableOptions argument.
     */
    override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) {
        CourseInfoActivity.launch(course.cId, this, isContinue)
    }

    /** The saved list's rows take no long press. */
    override fun onCourseLongPressed(course: RecentCourse) {
    }
}
