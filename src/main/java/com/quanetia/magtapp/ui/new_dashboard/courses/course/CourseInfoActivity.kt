/*
 * Shows a course by hosting the course navigation graph in a NavHostFragment that fills the
 * content area, with the two intent extras as the graph's start arguments. onCreate builds the
 * shared CourseViewModel through the injected factory before anything else, then adds the host
 * only on a fresh start. The companion's launch and start write the same two extras under the same
 * keys that onCreate reads back.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseActivity
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Shows one course's page (CourseInfoFragment, the start of the course graph; a lecture opens in
 * the graph's VideoFragment) for the course id it is started with. The fragments
 * take the activity's CourseViewModel without a factory, so the activity creates it first.
 */
class CourseInfoActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: CourseViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned model is not kept: the call only puts it in this activity's ViewModelStore,
        // where the fragments' factory-less lookups then find it.
        ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        // On recreation the fragment manager restores the host it already holds, so a second
        // replace here would discard the graph's back stack.
        if (savedInstanceState == null) {
            // The page is the course graph's start; its lecture action (CourseInfoFragmentDirections)
            // leads to the graph's VideoFragment, so the page sits in a NavHostFragment of that graph.
            val host = NavHostFragment.create(R.xml.course_navigation, Bundle().apply {
                // A launch with a null course id passes null on to the graph.
                putString("arg_course_id", intent.getStringExtra("arg_course_id"))
                putBoolean("arg_disable_options", intent.getBooleanExtra("arg_disable_options", false))
            })
            // Making the host the primary navigation fragment lets the graph's own back stack take
            // back presses first, so back leaves VideoFragment for the course page before leaving
            // the activity.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        /**
         * The id may be null and the options flag defaults to false; both go in as extras.
         */
        fun launch(courseId: String?, context: Context, disableOptions: Boolean = false) {
            context.startActivity(Intent(context, CourseInfoActivity::class.java).apply {
                putExtra("arg_course_id", courseId)
                putExtra("arg_disable_options", disableOptions)
            })
        }

        /**
         * The same launch, but with a non-null id and an explicit flag.
         */
        fun start(courseId: String, context: Context, disableOptions: Boolean) =
            launch(courseId, context, disableOptions)
    }
}
