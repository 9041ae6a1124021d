/*
 * Builds the course home screen. It fills three lists (featured, continue-watching and
 * per-category sections) from a CourseViewModel and shows a banner slider and a promo line from
 * Firebase Remote Config. onCreate has to create the binding and adapters before observeViewModel
 * runs, because every observer writes into those lateinit fields, and the view model starts
 * loading only after all observers are attached. Remote config arrives asynchronously and fills
 * the banner and promo views in its callback. Removing a course from watch history takes two
 * steps: onCourseInfo opens a confirm dialog carrying the course id in a Bundle, and onPositive
 * reads that id back.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.home

import courses.ContinueCourseAdapter
import courses.CourseRvAdapter
import courses.CourseSectionAdapter
import app.ads.VeVeDomainAd as Ad
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.data.db.model.CourseRvModel
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import com.quanetia.magtapp.data.db.model.PromoText
import com.quanetia.magtapp.internal.DeepLinkingHandlerActivity
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import com.quanetia.magtapp.ui.new_dashboard.courses.course.CourseInfoActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.search.CourseSearchActivity
import com.quanetia.magtapp.ui.new_dashboard.courses.video.VideoActivity
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.databinding.HomeBinding6 as ActivityCourseHomeBinding
import app.docs.dialog.DialogHelper
import helpers.hide
import helpers.show
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import parsers.RemoteConfigParser.toNewFeedSliderList
import parsers.RemoteConfigParser.toPromoText
import adapter.SliderPagerAdapter as BannerSliderAdapter

/**
 * Acts as its own listener for bottom navigation, course taps, category and video taps, ad taps
 * and the confirm dialog, so each adapter is given this activity rather than separate callbacks.
 */
class CourseHomeActivity : BaseActivity(),
    KodeinAware,
    BottomNavigationView.OnNavigationItemSelectedListener,
    ContinueCourseAdapter.ContinueCourseAdapterCompanion.ContinueCourseListener,
    CourseRvAdapter.CourseRvAdapterCompanion.CourseClickListener,
    DialogHelper.ConfirmDialogListener,
    CourseSectionAdapter.CourseSectionListener {

    /**
     * Assigned first in onCreate. Every setup method and every extension getter at the bottom
     * reads it, so any access before that throws.
     */
    private lateinit var binding: ActivityCourseHomeBinding

    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first use in observeViewModel.
     */
    private val viewModelFactory: CourseViewModelFactory by instance()

    /**
     * Only assigned in observeViewModel. onPositive depends on it, which holds because the dialog
     * can only be answered after onCreate has finished.
     */
    private lateinit var viewModel: CourseViewModel
    private lateinit var continueCoursesAdapter: ContinueCourseAdapter
    private lateinit var featuredCoursesAdapter: CourseRvAdapter
    /**
     * Both skeletons are shown in setupRecyclerViews and hidden only by the matching observers, so
     * a list that never gets data keeps its shimmer.
     */
    private lateinit var featuredCourseSkeleton: RecyclerViewSkeletonScreen
    private lateinit var courseCategorySkeleton: RecyclerViewSkeletonScreen
    private lateinit var courseCategoryAdapter: CourseSectionAdapter

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Passed to DialogHelper.show. onPositive does not check it and instead relies on the
     * "courseId" key in the returned Bundle.
     */
    private val requestCode = 2432

    /**
     * Starts as true and is rewritten on every app bar offset change. Only the home tab handler
     * reads it.
     */
    private var isAppBarExpanded = true

    /**
     * An empty parse result returns before the card is shown, so the banner card only appears when
     * at least one slider exists.
     */
    private fun loadBannerSlider(json: String) {
        val sliders = json.toNewFeedSliderList()
        if (sliders.isEmpty()) return
        val bannerAdapter = BannerSliderAdapter(this, sliders, object : BannerSliderAdapter.SliderItemListener {
            override fun onItemClick(sliderItem: NewFeedSliderItem) {
                // The description is lowercased, so "Category" and "category" both match. Any
                // other value makes the tap do nothing.
                when (sliderItem.description.lowercase()) {
                    "sub_category" -> {
                        // Builds a CourseCategoryItem from the slider's toShowKey and actionUrl,
                        // with null and "" for the other two arguments. The category branch below
                        // does the same.
                        CourseSubCategoryActivity.start(
                            CourseCategoryItem(
                                sliderItem.toShowKey,
                                null,
                                "",
                                sliderItem.actionUrl
                            ), this@CourseHomeActivity
                        )
                    }
                    "category" -> {
                        CourseCategoryActivity.start(
                            CourseCategoryItem(
                                sliderItem.toShowKey,
                                null,
                                "",
                                sliderItem.actionUrl
                            ), this@CourseHomeActivity
                        )
                    }
                    "item" -> {
                        CourseInfoActivity.launch(sliderItem.actionUrl, this@CourseHomeActivity)
                    }
                }
            }
        })
        binding.vpNewFeeds.adapter = bannerAdapter
        // The page limit equals the slider count, so every banner page stays loaded; with 5
        // sliders, 5 pages are kept on each side.
        binding.vpNewFeeds.offscreenPageLimit = sliders.size
        binding.newFeedsIndicator.setViewPager(binding.vpNewFeeds)
        // Keeps the indicator's dot count in step with the adapter if its data changes.
        bannerAdapter.registerDataSetObserver(binding.newFeedsIndicator.getDataSetObserver())
        // Pages advance on their own every 4000 ms.
        binding.vpNewFeeds.startAutoScroll(4000)
        binding.mcvNewFeeds.show()
    }

    /**
     * With a 600-second minimum fetch interval, reopening the screen within 10 minutes uses the
     * cached values. The listener is tied to this activity, and a failed task leaves the banner
     * and promo views untouched.
     */
    private fun fetchRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {

                // Each key is checked before it is read, so a missing key skips that feature
                // without an error.
                if (mFirebaseRemoteConfig.all.containsKey("magtapp_course_banner")) {
                    val response = mFirebaseRemoteConfig.all["magtapp_course_banner"]
                    response?.asString()?.let {
                        loadBannerSlider(it)
                    }
                }

                if (mFirebaseRemoteConfig.all.containsKey("firebase_promo_text_course")) {
                    val promoValueObject = mFirebaseRemoteConfig.all["firebase_promo_text_course"]
                    promoValueObject?.asString()?.let {
                        showPromoText(it)
                    }
                }

            }
        }
    }

    /**
     * A promo that fails to parse or is not valid hides the text view. A valid promo shows the
     * text, underlined over its full length.
     */
    private fun showPromoText(promoText: String) {
        val promo = promoText.toPromoText()
        if (promo?.isValid == true) {
            binding.tvPromoText.show()
            val content = SpannableString(promo.text)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.tvPromoText.text = content
            // String.toBoolean is true only for "true" in any letter case, so any other value
            // hides the "new" label.
            if (promo.toShowLogo.toBoolean()) {
                binding.promoLabelNew.show()
            } else {
                binding.promoLabelNew.hide()
            }

            binding.tvPromoText.setOnClickListener(PromoTextClickListener(binding.tvPromoText, this, promo))
        } else {
            binding.tvPromoText.hide()
        }
    }

    /**
     * Opens DeepLinkingHandlerActivity with the promo's clickUrl as the intent data, leaving that
     * activity to decide where the link goes.
     */
    internal class PromoTextClickListener(val view: View, val context: CourseHomeActivity, val promoText: PromoText) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.startActivity(Intent(context, DeepLinkingHandlerActivity::class.java).apply {
                data = Uri.parse(promoText.clickUrl)
            })
        }
    }

    /**
     * The featured adapter starts with an empty mutable list, so until the view model delivers
     * data only the skeleton rows are visible.
     */
    private fun setupRecyclerViews() {
        binding.bNMagCourse.setOnNavigationItemSelectedListener(this)
        binding.bNMagCourse.selectedItemId = R.id.m_course_home

        // Featured Courses
        featuredCoursesAdapter = CourseRvAdapter(this, mutableListOf(), this, true)
        binding.rvFeaturedCourses.apply {
            adapter = featuredCoursesAdapter
        }
        binding.featuredIndicator.attachToRecyclerView(binding.rvFeaturedCourses)

        // Shows 3 shimmering placeholder rows (30° angle, 1000 ms cycle) until the first non-empty
        // featured list arrives.
        featuredCourseSkeleton = Skeleton.bind(binding.rvFeaturedCourses)
            .adapter(featuredCoursesAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(3)
            .load(R.layout.item_skeleton_course)
            .show()

        // Continue Courses
        continueCoursesAdapter = ContinueCourseAdapter(this, this)
        binding.rvContinueCourses.apply {
            adapter = continueCoursesAdapter
        }
        binding.continueIndicator.attachToRecyclerView(binding.rvContinueCourses)

        // Course categories
        courseCategoryAdapter = CourseSectionAdapter(this, this)
        binding.rvMagVideoList.apply {
            adapter = courseCategoryAdapter
        }
        // Unlike the featured skeleton, this one is not hidden by data arriving but only by course
        // status 1813.
        courseCategorySkeleton = Skeleton.bind(binding.rvMagVideoList)
            .adapter(courseCategoryAdapter)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .duration(1000)
            .count(3)
            .load(R.layout.item_skeleton_course_categorized)
            .show()
    }

    /**
     * Every observer is bound to this activity's lifecycle. loadCourses comes last so that no
     * emission is missed before the observers are attached.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CourseViewModel::class.java)
        viewModel.getFeaturedCourses().observe(this) {
            // The adapter is updated even with an empty list, but the skeleton stays until a
            // non-empty one comes in.
            featuredCoursesAdapter.updateCourses(it)
            if (it.isNotEmpty()) {
                featuredCourseSkeleton.hide()
            }
        }

        // 7811 shows the notification badge, 1813 hides the category skeleton
        viewModel.getCourseStatus().observe(this) {
            // Status codes other than the two below are ignored. The badge is only ever switched
            // on here, never off.
            when (it) {
                7811 -> {
                    val badge = binding.bNMagCourse.getOrCreateBadge(R.id.m_course_notification)
                    badge.isVisible = true
                }
                1813 -> {
                    courseCategorySkeleton.hide()
                }
            }
        }

        viewModel.getSavedCourseCount().observe(this) {
            // A null or zero count hides the Saved tab; for example, a count of 2 shows it and 0
            // removes it.
            binding.bNMagCourse.menu.findItem(R.id.m_course_saved).isVisible = it != null && it > 0
        }

        viewModel.getContinueCourses().observe(this) {
            // A null list leaves the continue section as it was. It is marked present when a
            // non-empty list arrives, and cleared and marked absent when an empty one arrives.
            if (it != null && it.size > 0) {
                binding.setHasContinueCourses(true)
                // Scrolls back to the first card before the new list is submitted, so the list
                // opens at its start.
                binding.rvContinueCourses.scrollToPosition(0)
                continueCoursesAdapter.submitList(it)
            } else if (it != null) {
                binding.setHasContinueCourses(false)
                continueCoursesAdapter.submitList(it)
            }
        }

        // Each emission replaces the whole section list.
        viewModel.getAllSubCategories().observe(this) {
            courseCategoryAdapter.submitList(it)
        }
        viewModel.loadCourses()
    }

    private fun setupClickListeners() {
        // The flag is false only when fully collapsed: with a totalScrollRange of 300, an offset
        // of -300 gives false and -299 gives true.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            isAppBarExpanded = Math.abs(i) != appBarLayout.totalScrollRange
        })
        binding.ivSearch.setOnClickListener(CourseSearchClickListener(binding.ivSearch, this))

        // The text and the icon both open WatchHistoryActivity, through two separate listener
        // classes.
        binding.tvWatchHistory.setOnClickListener(WatchHistoryTextClickListener(binding.tvWatchHistory, this))
        binding.ivWatchHistory.setOnClickListener(WatchHistoryIconClickListener(binding.ivWatchHistory, this))
    }

    internal class CourseSearchClickListener(val view: View, val context: CourseHomeActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.startActivity(Intent(context, CourseSearchActivity::class.java))
        }

    }

    internal class WatchHistoryTextClickListener(val view: View, val context: CourseHomeActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.startActivity(Intent(context, WatchHistoryActivity::class.java))
        }

    }

    internal class WatchHistoryIconClickListener(val view: View, val context: CourseHomeActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            context.startActivity(Intent(context, WatchHistoryActivity::class.java))
        }

    }

    /**
     * Always returns false, so the tapped tab does not become the displayed selection. The other
     * tabs just launch their own screens.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.m_course_category -> {
                startActivity(
                    Intent(
                        this,
                        CourseCategoryListActivity::class.java
                    )
                )
            }
            R.id.m_course_home -> {
                // Tapping Home while collapsed expands the app bar and scrolls the category list
                // to its top. When the bar is already expanded, the tap does nothing.
                if (!isAppBarExpanded) {
                    binding.appBarLayout.setExpanded(true)
                    binding.rvMagVideoList.scrollToPosition(0)
                }
            }
            R.id.m_course_content_creators -> {
                startActivity(
                    Intent(
                        this,
                        CourseCreatorListActivity::class.java
                    )
                )
            }
            R.id.m_course_notification -> {
                startActivity(
                    Intent(
                        this,
                        RecentCourseActivity::class.java
                    )
                )
            }
            R.id.m_course_saved -> {
                startActivity(
                    Intent(
                        this,
                        SavedCourseActivity::class.java
                    )
                )
            }
        }
        return false
    }

    /**
     * Passes the adapter's disableOptions flag straight through to the course info screen.
     */
    override fun onCourseSelected(course: CourseRvModel, disableOptions: Boolean) {
        CourseInfoActivity.launch(course.cId, this, disableOptions)
    }

    /**
     * Only opens the dialog. The removal itself happens in onPositive, which gets the same Bundle
     * back.
     */
    override fun onCourseInfo(course: CourseRvModel) {
        DialogHelper.show(
            this, this, requestCode,
            Bundle().apply {
                putString("courseId", course.cId)
            },
            "Would you like to remove this Course From Watch History?"
        )
    }

    override fun onCategoryClick(category: CourseCategoryItem) {
        CourseCategoryActivity.start(category, this)
    }

    override fun onVideoClick(video: Video) {
        VideoActivity.start(video, this)
    }

    /**
     * Opens the ad's url inside MainDashboardActivity as intent data, with the NO_QUERY_EXIT extra
     * set to true.
     */
    override fun onNewsClick(ad: Ad) {
        val intent = Intent(this, MainDashboardActivity::class.java)
        intent.setData(Uri.parse(ad.url))
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the setup calls that follow. Remote config is fetched
        // last, so the banner and promo can only fill in after the lists are set up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_home)
        setupRecyclerViews()
        setupClickListeners()
        observeViewModel()
        fetchRemoteConfig()
        MagtappApplication.logEvent("course_home_open", null)
    }

    /**
     * A missing or blank courseId is ignored, and the view model is asked to remove the course
     * only when a real id comes back.
     */
    override fun onPositive(requestCode: Int, data: Bundle) {
        if (data.containsKey("courseId")) {
            if (!data.getString("courseId").isNullOrBlank()) {
                viewModel.removeFromWatchHistory(data.getString("courseId")!!)
            }

        }
    }

    /**
     * Declining leaves watch history unchanged.
     */
    override fun onNegative(requestCode: Int, data: Bundle) {

    }
}

/*
 * The layout's binding (HomeBinding6) names its views after another screen; these give them the
 * names of the course home's views (the four continue-watching views are the ones its flag shows).
 */
private val ActivityCourseHomeBinding.vpNewFeeds get() = bannerPager
private val ActivityCourseHomeBinding.newFeedsIndicator get() = bannerIndicator
private val ActivityCourseHomeBinding.mcvNewFeeds get() = promoCard
private val ActivityCourseHomeBinding.tvPromoText get() = nameView
private val ActivityCourseHomeBinding.promoLabelNew get() = logoImage
private val ActivityCourseHomeBinding.bNMagCourse get() = bottomNav
/**
 * Featured courses go to the binding's categoryList and continue courses to featuredList, so these
 * getters, not the binding names, tell which list is which.
 */
private val ActivityCourseHomeBinding.rvFeaturedCourses get() = categoryList
private val ActivityCourseHomeBinding.featuredIndicator get() = courseListIndicator
private val ActivityCourseHomeBinding.rvContinueCourses get() = featuredList
private val ActivityCourseHomeBinding.continueIndicator get() = courseIndicator
private val ActivityCourseHomeBinding.rvMagVideoList get() = courseList
private val ActivityCourseHomeBinding.appBarLayout get() = appBar
private val ActivityCourseHomeBinding.ivSearch get() = bannerImage2
private val ActivityCourseHomeBinding.tvWatchHistory get() = greetingView
private val ActivityCourseHomeBinding.ivWatchHistory get() = headerImage
/**
 * Continue-section visibility is written through the layout's isLoading variable, so setting it
 * true means that courses are present, not that something is loading.
 */
private fun ActivityCourseHomeBinding.setHasContinueCourses(value: Boolean) = setIsLoading(value)
