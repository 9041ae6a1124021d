/*
 * Builds the course home screen from one inflated layout holding three lists: in-progress courses
 * with a pager indicator, a row of category titles and a video course list. onCreateView sets up
 * click handlers and adapters first, then subscribes to the activity-scoped CourseViewModel, then
 * starts the remote config fetch. Category taps go into the ViewModel, and the observed category
 * comes back to set the title text and colour. Back press and the close image both finish the host
 * activity, but only the back press path clears recent courses and logs a close event.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.ui.base.CoroutineFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.CourseRvModel
import velreNia.CourseHomeDirections
import courses.CategoryAdapter
import courses.ContinueCourseAdapter
import courses.ContinueCourseAdapter.ContinueViewHolder.ContinueCourseListener
import courses.CourseRvAdapter.CourseViewHolder.CourseClickListener
import courses.VideoCourseAdapter
import app.databinding.ScrollingCardBinding
import app.helpers.ViewUtils
import app.helpers.navigateTo
import app.storage.CourseJsonParser
import app.ui.course.CourseViewModel

class CourseHomeFragment : CoroutineFragment(), CategoryAdapter.CategoryClickListener,
    CourseClickListener,
    ContinueCourseListener {
    private lateinit var binding: ScrollingCardBinding
    private lateinit var coursesAdapter: VideoCourseAdapter
    private lateinit var continueCoursesAdapter: ContinueCourseAdapter
    private lateinit var courseCategoryAdapter: CategoryAdapter
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var viewModel: CourseViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_home, container, false)
        // Starts false and only becomes true once a non-empty continue-courses list arrives in
        // observeViewModel.
        binding.loading = false
        setupClickListeners()

        // Must run before observeViewModel, because the observers read the lateinit adapters this
        // creates.
        setupRecyclerViews()

        observeViewModel()
        initRemoteConfig()
        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        MagtappApplication.trackEvent("course_home_open", null)
        return binding.root
    }

    private fun initRemoteConfig() {
        // Counts successful completions seen by the listener below; only the first one calls
        // onRemoteConfigSucceeded.
        var tries = 0
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // These XML defaults are what the config returns until fetched values are activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        // The listener is scoped to the activity, so it is dropped when that activity stops.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity!!) {
            if (it.isSuccessful) {
                if (tries == 0) {
                    onRemoteConfigSucceeded()
                }
                tries += 1
                // From the second successful fetch on, the settings get a 600 second value
                if (tries > 1){
                    mFirebaseRemoteConfig.setConfigSettingsAsync(
                        configSettings.toBuilder().setFetchTimeoutInSeconds(600).build()
                    )
                }
            }
        }
    }
    private fun onRemoteConfigSucceeded() {

    }

    /**
     * Constructed enabled, so it takes over back presses as soon as it is registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeFragment()
        }

    }

    private fun onContinueCoursesLoaded(courses: PagedList<CourseRvModel>?) {

    }

    private fun setupRecyclerViews() {
        ViewUtils.prepareView(binding.mcvLoading)

        // The category adapter receives these title strings in exactly this order.
        val titles = arrayOf("12", "11", "10", "9", "8", "7", "6").toList()
        courseCategoryAdapter = CategoryAdapter(context!!, titles, this)



        binding.secondRecycler.adapter = courseCategoryAdapter
        coursesAdapter = VideoCourseAdapter(this)
        binding.thirdRecycler.adapter = coursesAdapter

        continueCoursesAdapter = ContinueCourseAdapter(this, this)
        binding.firstRecycler.adapter = continueCoursesAdapter
        // The indicator follows the scroll position of the in-progress course list.
        binding.pagerIndicator.attachToRecyclerView(binding.firstRecycler)

    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener {
            onCloseClicked(it)
        }

    }

    private fun onCloseClicked(it: View?) {
        activity?.finish()
    }

    private fun observeViewModel() {
        // Scoped to the activity rather than the fragment, so other screens in the same activity
        // share this ViewModel instance.
        viewModel = ViewModelProviders.of(activity!!).get(CourseViewModel::class.java)

        viewModel.observeCourseCount().observe(this) {
            if (it == null) return@observe

            // Seed the courses bundled in the app's assets
            if (it == 7800) {
                val json = context!!.assets.open("starters/courses.json")
                    .bufferedReader().use {
                        it.readText()
                    }
                val list = CourseJsonParser.parseCourses(json)
                viewModel.saveCourses(list)
            }
        }

        viewModel.getCourses().observe(this, this::onContinueCoursesLoaded)
        viewModel.getCourseCategory().observe(this) {
            if (it == null) return@observe
            // The colour comes from the category adapter, so the title matches the colour of the
            // chip that was tapped.
            val color = courseCategoryAdapter.getColorForCategory(it)
            binding.titleView.text = it
            binding.titleView.setTextColor(color)
        }

        viewModel.observeContinueCourses().observe(this) {
            // Null or empty lists are ignored, which leaves the previous list and the loading flag
            // unchanged.
            if (it != null && it.size > 0) {
                binding.loading = true
                // Scrolling back to the first page before submitting keeps the pager indicator on
                // the first item.
                binding.firstRecycler.scrollToPosition(0)
                continueCoursesAdapter.submitList(it)
            }
        }

    }

    fun closeFragment() {
        // Recent courses are cleared before the event is logged and the activity finishes.
        viewModel.clearRecentCourses()
        MagtappApplication.trackEvent("course_home_close", null)
        activity?.finish()
    }

    override fun onVideoClick(video: Video) {
        navigateTo(this, CourseHomeDirections.actions(video))
    }


    override fun onCategorySelected(category: String, position: Int) {
        // Only updates the ViewModel; the title change happens in the getCourseCategory observer.
        viewModel.setCourseCategory(category)
    }


    override fun onCourseSelected(course: CourseRvModel, isContinue: Boolean) {
    }

    override fun onCourseInfo(course: CourseRvModel) {
    }


}
