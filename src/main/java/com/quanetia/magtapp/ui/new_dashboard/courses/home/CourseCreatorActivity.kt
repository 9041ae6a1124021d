/*
 * Shows one creator's profile for the creator id passed in the launching intent: the creator's
 * info, a paged row of courses and a list of recent courses. onCreate reads the id, inflates the
 * layout and covers it with a skeleton. It then wires both lists and the back button, and
 * subscribes to three LiveData streams from CourseViewModel, each keyed by that id. The info
 * stream fills the bound header, removes the skeleton and shows the website and YouTube buttons
 * when their links are present. The two course streams feed the two adapters, and tapping a course
 * opens CourseInfoActivity with its cId.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.CreatorProfileBinding3 as CreatorProfileBinding
import helpers.show
import helpers.showToast
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import courses.CourseRvAdapter
import courses.VideoCourseAdapter
import java.util.ArrayList
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import com.devs.readmoreoption.ReadMoreOption
import org.kodein.di.android.kodein
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

class CourseCreatorActivity : BaseActivity(), KodeinAware,
    CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener {
    override val kodein: Kodein by kodein()
    private val viewModelFactory: CourseViewModelFactory by instance()

    private lateinit var binding: CreatorProfileBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var recentCoursesAdapter: CourseRvAdapter
    private lateinit var courseListAdapter: VideoCourseAdapter
    private lateinit var loadingSkeleton: ViewSkeletonScreen
    /**
     * Filled from the intent extra before any observer is registered, so every ViewModel query
     * uses the passed id.
     */
    private var creatorId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key must match the one written by start().
        if (intent.hasExtra("arg_creator_id")) {
            val creatorIdTemp = intent.getStringExtra("arg_creator_id")
            if (creatorIdTemp != null) {
                creatorId = creatorIdTemp
            } else {
                return
            }
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(
                this@CourseCreatorActivity,
                R.layout.activity_course_creator
            )

            // Order matters here. The skeleton binds to binding.root, so it must follow
            // setContentView. observeViewModel runs last because its observers touch
            // loadingSkeleton and both adapters, which are lateinit and would throw if read before
            // being set.
            showLoadingSkeleton()
            setupRecyclerViews()
            setupBackButton()
            observeViewModel()
        } else {
            // The framework requires super.onCreate even when the activity finishes right away
            super.onCreate(savedInstanceState)
            showToast("No Creator id Passed")
            finish()
        }
    }



    private fun setupRecyclerViews() {
        // Starts with an empty list; rows arrive later through updateCourses from the
        // creator-courses stream.
        recentCoursesAdapter = CourseRvAdapter(
            this,
            ArrayList(),
            this
        )
        binding.rvPlaylists.adapter = recentCoursesAdapter
        binding.pagerIndicator.attachToRecyclerView(binding.rvPlaylists)

        courseListAdapter = VideoCourseAdapter(this@CourseCreatorActivity)
        binding.rvVideos.adapter = courseListAdapter
    }

    // Placeholder skeleton over the whole layout until the creator info arrives
    private fun showLoadingSkeleton() {
        // Hidden by hide() on the first non-null creator info; a null emission leaves it on screen.
        loadingSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.item_skeleton_course_creator_activity)
            .shimmer(false)
            .angle(30)
            .color(R.color.only_dark_gray)
            .duration(1000)
            .show()
    }

    private fun observeViewModel() {
        // Built once and reused on every info emission, which applies it to tvFollowing with the
        // latest description.
        val readMoreConfig = ReadMoreOption.Builder(this)
            .textLength(3, 1)
            .moreLabel("Read More")
            .lessLabel("Read Less")
            .moreLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
            .lessLabelColor(ContextCompat.getColor(this, R.color.magtapp_blue_color))
            .labelUnderLine(false)
            .expandAnimation(false)
            .build()

        // Scoped to this activity, so a configuration change gets back the same ViewModel instance
        // rather than a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)

        viewModel.observeCreatorInfo(creatorId).observe(this, Observer {
            if (it != null) {
                binding.creatorInfo = it
                loadingSkeleton.hide()
                readMoreConfig.addReadMoreTo(binding.tvFollowing, it.description)
                // The button is shown only for a non-null, non-blank link; otherwise it keeps the
                // visibility the layout gives it. The click listener captures this emission's
                // link, and a later emission replaces the listener.
                if (it.website != null && !it.website.isBlank()) {
                    binding.btnCreatorWebsite.show()
                    binding.btnCreatorWebsite.setOnClickListener { _ ->
                        run {
                            AppBasicBrowser.start(this, it.website)
                        }
                    }
                }

                if (it.youtubelink != null && !it.youtubelink!!.isBlank()) {
                    binding.btnCreatorYoutube.show()
                    binding.btnCreatorYoutube.setOnClickListener { _ ->
                        run {
                            AppBasicBrowser.start(this, it.youtubelink!!)
                        }
                    }
                }
            }
        })

        viewModel.observeCreatorCourses(creatorId).observe(this, Observer {
            // An empty list is ignored, so the row keeps what it already showed instead of being
            // cleared.
            if (!it.isEmpty()) {
                recentCoursesAdapter.updateCourses(it)
            }

        })

        viewModel.observeCreatorRecentCourses(creatorId).observe(this, Observer {
            // Each emission is passed through as is, including an empty list.
            courseListAdapter.submitList(it)
        })
    }

    override fun onCourseSelected(course: CourseRvModel, isCourse: Boolean) {
        // Every selection opens the course screen by the course's cId, whatever isCourse says.
        CourseInfoActivity.launch(course.cId, this)
    }

    override fun onCourseInfo(course: CourseRvModel) {
    }



    private fun setupBackButton() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Builds an explicit intent carrying the id under the key onCreate checks, so callers need
         * only a Context and the id.
         */
        fun start(creatorId: String, context: Context) {
            Intent(context, CourseCreatorActivity::class.java).apply {
                putExtra("arg_creator_id", creatorId)
            }.also {
                context.startActivity(it)
            }
        }
    }

}
