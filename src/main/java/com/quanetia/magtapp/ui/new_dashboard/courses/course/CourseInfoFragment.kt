/*
 * Shows one course's details and lecture list, lets the user start or resume a lecture, and can
 * load a native ad. onCreateView sets the order of work: it reads the arguments to get courseId
 * and possibly the bound course, wires the ad section and click handlers, then observes the shared
 * CourseViewModel for loading state, course data, lectures and a video to resume. lectureAdapter
 * must exist before observeViewModel runs, because its observers submit lists and check the
 * adapter's item count. Closing through back or closeCourseInfo resets the shared view model
 * before leaving.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.course

import adapter.LectureAdapter
import app.ads.VeVeDomainAd as Ad
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.card.MaterialCardView
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import app.ui.course.CourseViewModel
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.views.native_ad.TemplateView
import app.databinding.CourseInfoBinding as FragmentCourseInfoBinding
import helpers.hide
import app.helpers.logMessage
import app.helpers.navigateTo
import helpers.navigateUp
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import app.ui.base.CoroutineFragment
import ui.course.navigation.CourseInfoFragmentDirections
import app.util3.AppPreferences
import app.util3.TextFormatter

class CourseInfoFragment : CoroutineFragment(), LectureAdapter.LectureListener {
    private lateinit var viewModel: CourseViewModel
    private lateinit var binding: FragmentCourseInfoBinding
    private lateinit var lectureAdapter: LectureAdapter

    /**
     * Set only by readCourseArguments. While it stays null, observeViewModel subscribes to nothing
     * course-specific.
     */
    private var courseId: String? = null

    /**
     * The ad unit id comes from preferences, with the string resource as the default. The elvis
     * also covers a null return. Whether the card is shown depends on NativeAdListener, not on
     * this method.
     */
    private fun loadNativeAd(adViewContainer: MaterialCardView) {
        val defaultAdUnitId = requireContext().getString(R.string.admob_native_banner_ad)
        val adUnitId = AppPreferences.getString("pref_key_native_ad_unit_id", defaultAdUnitId, requireContext()) ?: defaultAdUnitId

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        val builder = AdLoader.Builder(requireContext(), adUnitId)

        builder.forNativeAd { ad: NativeAd ->
            // Show the ad.
            bindNativeAd(adViewContainer, ad)
        }.withNativeAdOptions(adOptions).withAdListener(NativeAdListener(adViewContainer)).build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Controls the ad card's visibility. On failure it logs a reason text built from the error
     * code and hides the card. On success it shows the card.
     */
    class NativeAdListener(private val adViewContainer: MaterialCardView) : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            logMessage(
                "AdMob Native Failed to load : Reason : " + TextFormatter.getErrorReason(
                    loadAdError.code
                )
            )
            adViewContainer.hide()
        }

        override fun onAdLoaded() {
            logMessage("AdManager: Ad Loaded loadNativeImageAd")
            adViewContainer.show()
        }
    }

    /**
     * Hands the loaded ad to the TemplateView inside the card.
     */
    private fun bindNativeAd(view: MaterialCardView, ad: NativeAd) {
        val adView = view.findViewById<TemplateView>(R.id.my_template)
        adView.setNativeAd(ad)
    }

    companion object

    /**
     * A parcelled Course takes precedence: it is bound straight to the layout and supplies
     * courseId. If that key holds no Course, the plain id argument is tried. If neither yields an
     * id, handleMissingCourse is called.
     */
    private fun readCourseArguments() {
        if (arguments != null && requireArguments().containsKey("arg_course_object")) {
            arguments?.getParcelable<Course>("arg_course_object")?.also { course ->
                binding.course = course
                courseId = course.id
                return
            }
        }

        if (arguments != null && requireArguments().containsKey("arg_course_id")) {
            arguments?.getString("arg_course_id")?.also { courseId = it }
            if (courseId != null) {
                return
            }
        }

        handleMissingCourse()
    }

    private fun handleMissingCourse() {
    }

    /**
     * Both the start button and imageFive begin with the first lecture. A resumable video found
     * later in observeViewModel replaces imageFive's listener.
     */
    private fun setupViews() {
        lectureAdapter = LectureAdapter(this)
        binding.toolbarInclude.recyclerView.adapter = lectureAdapter

        binding.startVideo.setOnClickListener {
            playFirstLecture()
        }
        binding.imageFive.setOnClickListener {
            playFirstLecture()
        }
    }

    /**
     * imageOne acts as up navigation. The ad is requested only when AppPreferences.isEnabled
     * returns true.
     */
    private fun setupAdSection() {
        binding.imageOne.setOnClickListener {
            navigateUp()
        }

        if (AppPreferences.isEnabled(requireContext())) {
            loadNativeAd(binding.flAdCourseInfo)
        }
    }

    private fun observeViewModel() {
        viewModel =
            ViewModelProviders.of(requireActivity()).get(CourseViewModel::class.java)

        // The view model is scoped to the activity, so its lecture state is reset before it is
        // observed. The observer then does not act on a value left from an earlier visit.
        viewModel.resetLectureState()

        viewModel.lectureState().observe(viewLifecycleOwner) { lectureState ->
            if (lectureState == null) {
                return@observe
            }

            // 7801: loading, 7803: loaded, 7805: failed
            when (lectureState) {
                7801 -> {
                    binding.lecturesProgress.show()
                }
                // After a successful load the list scrolls back to the first lecture.
                7803 -> {
                    binding.lecturesProgress.hide()
                    binding.toolbarInclude.recyclerView.scrollToPosition(0)
                }
                7805 -> {
                    binding.lecturesProgress.hide()
                    context?.showToast("Something went wrong while loading lectures.")
                }
            }
        }

        if (courseId != null) {
            if (requireArguments().containsKey("arg_course_id")) {
                // When opened by id alone, the course details come from the view model. Lectures
                // are observed from inside that observer only while the adapter is still empty, so
                // a course emission after the list has filled adds no further observer.
                viewModel.getCourse(courseId!!).observe(viewLifecycleOwner) { course ->
                    if (course == null) {
                        return@observe
                    }

                    binding.course = course
                    if (lectureAdapter.itemCount == 0) {
                        viewModel.observeVideoItems(courseId!!).observe(viewLifecycleOwner) {
                            lectureAdapter.submitList(it)
                        }
                    }
                }
            } else {
                // A parcelled course is already bound, so only its lectures need observing.
                viewModel.observeVideoItems(courseId!!).observe(viewLifecycleOwner) {
                    lectureAdapter.submitList(it)
                }
            }

            // When a resumable video exists, the continue button replaces the start button. Both
            // it and imageFive then open that video in place of the first lecture.
            viewModel.getContinueVideo(courseId!!).observe(viewLifecycleOwner) {continueVideo ->
                    if (continueVideo == null) {
                        return@observe
                    }
                    binding.continueVideo.show()
                    binding.startVideo.hide()

                    val clickListener = View.OnClickListener {
                        val action = CourseInfoFragmentDirections.actionCourseInfoToCourseLecture(continueVideo)
                        navigateTo(action)
                    }

                    binding.continueVideo.setOnClickListener(clickListener)
                    binding.imageFive.setOnClickListener(clickListener)
                }
        }
    }

    /**
     * An empty adapter means the lectures have not arrived, so the user is asked to wait.
     * Otherwise the adapter's selected entry supplies the video. A null video there gets a second
     * wait message.
     */
    private fun playFirstLecture() {
        if (lectureAdapter.itemCount == 0) {
            context?.showToastMessage("Please wait for the Course to load.")
            return
        }

        val video = lectureAdapter.selectedVideo()?.videoItems
        if (video != null) {
            val action = CourseInfoFragmentDirections.actionCourseInfoToCourseLecture(video)
            navigateTo(action)
        } else {
            context?.showToast("Please wait for the courses to load.")
        }
    }

    /**
     * Clears the lecture state and course held in the shared view model, so the next course opened
     * in this activity starts fresh.
     */
    fun closeCourseInfo() {
        viewModel.resetLectureState()
        viewModel.clearCourse()

        MagtappApplication.logEvent("course_info_close", null)
        // The page is the course graph's start (CourseInfoActivity): with nothing to go up to, it closes the screen.
        if (!navigateUp()) activity?.finish()
    }

    /**
     * Enabled from creation. Every back press goes through closeCourseInfo, not the default pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeCourseInfo()
        }
    }

    /**
     * Opens the dashboard with the ad's link as the intent data and the NO_QUERY_EXIT flag set.
     */
    override fun onAdClick(ad: Ad) {
        val intent = Intent(requireContext(), MainDashboardActivity::class.java)
        intent.data = Uri.parse(ad.link)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }

    /**
     * Opens the lecture screen for the tapped video.
     */
    override fun onVideoSelected(video: Video) {
        val action = CourseInfoFragmentDirections.actionCourseInfoToCourseLecture(video)
        navigateTo(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_info, container, false)

        // The binding must already be inflated here, because readCourseArguments may set
        // binding.course.
        readCourseArguments()
        setupAdSection()
        setupViews()
        observeViewModel()

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        MagtappApplication.logEvent("course_info_open", null)

        return binding.root
    }
}
