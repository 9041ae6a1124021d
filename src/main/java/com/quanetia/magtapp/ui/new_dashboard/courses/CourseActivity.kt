/*
 * Sets up the course screen's layout and creates the activity-scoped CourseViewModel with the
 * factory that Kodein injects. Fragments that look up the view model by this activity then get the
 * same instance and the same state.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CourseActivity : BaseActivity(), KodeinAware {
    override val kodein by kodein()
    private val viewModelFactory: CourseViewModelFactory by instance<CourseViewModelFactory>()

    private fun initViewModel() {
        ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course)
        initViewModel()
    }
}
