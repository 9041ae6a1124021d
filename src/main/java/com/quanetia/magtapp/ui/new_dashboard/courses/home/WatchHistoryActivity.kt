/*
 * Lists watched courses from a paged source and lets a long press remove one. The long press opens
 * a confirm dialog whose bundle carries the course id; a positive answer comes back to onPositive,
 * which reads the id from that bundle and asks the view model to remove it. Opening a course goes
 * through CourseInfoActivity.launch like the other course lists.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.CollapsingToolbarBinding2
import app.docs.dialog.DialogHelper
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
 * The courses the user has watched, latest first (the course home's "watch history"). A long press
 * asks to remove the course from the history.
 */
class WatchHistoryActivity : BaseActivity(), KodeinAware, CoursesFragmentViewModel.Callbacks.Listener,
    DialogHelper.ConfirmDialogListener {
    override val kodein: Kodein by kodein()

    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var binding: CollapsingToolbarBinding2
    private lateinit var viewModel: CourseViewModel
    private lateinit var adapter: RecentCourseAdapter

    /**
     * Passed to DialogHelper.show to tag the removal dialog; onPositive's requestCode parameter
     * shadows this field.
     */
    private val requestCode = 2433

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_history)
        setupToolbar(binding.toolbar)
        // The activity is the listener for row taps and long presses.
        adapter = RecentCourseAdapter(this, true)
        binding.list.adapter = adapter
        binding.goBack.setOnClickListener { finish() }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // Each emitted paged list is handed to the adapter as it is.
        viewModel.getRecentlyWatchedCoursesPaged().observe(this, Observer {
            adapter.submitList(it)
        })
    }

    override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) {
        // The row's isContinue flag becomes CourseInfoActivity's disableOptions argument.
        CourseInfoActivity.launch(course.cId, this, isContinue)
    }

    override fun onCourseLongPressed(course: RecentCourse) {
        DialogHelper.show(
            this, this, requestCode,
            Bundle().apply {
                // The id travels in the dialog's bundle under courseId, the key onPositive reads
                // back.
                putString("courseId", course.cId)
            },
            "Would you like to remove this Course From Watch History?"
        )
    }

    override fun onPositive(requestCode: Int, data: Bundle) {
        val courseId = data.getString("courseId")
        // A missing or blank id leaves the history untouched.
        if (!courseId.isNullOrBlank()) {
            viewModel.removeFromWatchHistory(courseId)
        }
    }
}
