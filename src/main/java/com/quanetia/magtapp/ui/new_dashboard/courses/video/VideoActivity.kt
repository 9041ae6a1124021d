/*
 * Plays one course lecture in an embedded YouTube player, moves through the course's lectures and
 * saves how far each was watched. A Video parcelable comes in through the intent extra that
 * Launcher.start writes. onCreate then sets up the player, the two-tab pager and the view model in
 * that order, because setupTabs creates the pager adapter that setupViewModel fills. Player
 * callbacks report the current second and the end state, which drive saved progress and the move
 * to the next lecture. binding.video holds the lecture on screen, and lectureState passes each
 * newly started lecture to the pager adapter.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import adapter.LectureAdapter
import adapter.TranslationPagerAdapter2
import app.ads.VeVeDomainAd
import app.base.BaseActivity
import app.ui.course.CourseViewModel
import app.ui.course.CourseViewModelFactory
import app.databinding.VideoDetailBinding
import app.docs.dialog.PlaybackSpeedDialog
import app.helpers.dpToPx
import helpers.hide
import helpers.show
import helpers.showToast
import app.helpers.showToastMessage
import app.feed.item.ListItemWrapper
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.entity.Course
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class VideoActivity : BaseActivity(), KodeinAware, LectureAdapter.LectureListener, PlaybackSpeedDialog.Listener {
    override val kodein by kodein()
    private val viewModelFactory: CourseViewModelFactory by instance()
    private lateinit var viewModel: CourseViewModel
    /**
     * Null until the first onReady callback, so a lecture started earlier only updates the binding
     * and lectureState.
     */
    private var youTubePlayer: YouTubePlayer? = null
    /**
     * Registered as a player listener in onReady; the double-tap seeks, onVideoSelected and
     * onBackPressed read the current second and state from it.
     */
    private val playerState = YouTubePlayerTracker()
    /**
     * The same LiveData object is handed to the pager adapter in observeLectureState, so each
     * value set in loadVideoFromIntent or playVideo reaches the adapter.
     */
    private val lectureState = MutableLiveData<ListItemWrapper>()
    private lateinit var viewPagerAdapter: TranslationPagerAdapter2
    private lateinit var binding: VideoDetailBinding
    /**
     * Built in setupPlayer before the player exists, and attached to the player controls later in
     * setupPlayerUi.
     */
    private var speedButton: ImageView? = null

    companion object Launcher {
        fun start(
            video: Video,
            context: Context
        ) {
            // The extra key must match the one loadVideoFromIntent reads, or the activity shows
            // the load error and finishes.
            val intent = Intent(context, VideoActivity::class.java).apply {
                putExtra("arg_video_object", video)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_video)
        // Runs before setupTabs and setupViewModel because both check binding.video to decide
        // whether to bind anything.
        loadVideoFromIntent()
        setupPlayer()
        setupTabs()
        // Must follow setupTabs, since it hands the course's video items to viewPagerAdapter,
        // which setupTabs initializes.
        setupViewModel()
        doNothing()
        MagtappApplication.logEvent("course_lecture_open", null)
    }


    /**
     * Zero and negative seconds are dropped, so a player still at second 0 never overwrites stored
     * progress; progress is stored in whole seconds against the current videoId.
     */
    private fun saveProgress(seconds: Int) {
        if (seconds > 0) {
            binding.video?.videoId?.let {
                viewModel.updateVideoPlayedDuration(videoId = it, duration = seconds)
            }
        }
    }

    private fun finishCurrentVideo() {
        // Storing the full duration marks the lecture as watched to the end, which also makes the
        // next open of this lecture restart at 0 (see playVideo).
        binding.video?.duration?.let {
            saveProgress(it)
        }
        playNextVideo()
    }

    /**
     * Looks up the lecture whose index is one more than the current one in the same course; for
     * index 3 it asks for index 4.
     */
    private fun playNextVideo() {
        val currentIndex = binding.video?.index
        val courseId = binding.video?.courseId

        if (currentIndex != null && courseId != null) {
            // The lookup runs on the IO dispatcher, and the result goes back to Main because
            // playVideo sets a binding and a LiveData value, which must happen on the main thread.
            launch(Dispatchers.IO) {
                val nextVideo = viewModel.fetchVideoByIndex(currentIndex + 1, courseId)
                if (nextVideo != null) {
                    withContext(Dispatchers.Main) { playVideo(nextVideo) }
                }else{
                    // A missing next lecture is taken to mean the last lecture has ended.
                    withContext(Dispatchers.Main) { showToast("Course Completed.") }
                }
            }
        } else {
            showToast("Failed to play the video.")
        }

    }

    private fun loadVideoFromIntent() {
        val video = intent?.takeIf { it.hasExtra("arg_video_object") }
            ?.getParcelableExtra<Video>("arg_video_object")

        if (video != null) {
            binding.video = video
            lectureState.value = ListItemWrapper.VideoWrapper(video)
        } else {
            // showLoadError finishes the activity, but onCreate still runs the remaining setup
            // with binding.video left null.
            showLoadError()
        }
    }

    private fun setupTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("Up Next")
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("Lecture Note")
        )
        // The activity is passed as the fragment listener, and it implements
        // LectureAdapter.LectureListener, which declares the onVideoSelected and onAdClick
        // callbacks below.
        viewPagerAdapter = TranslationPagerAdapter2(supportFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        viewPagerAdapter.setFragmentListener(this)

        if (binding.video != null) {
            observeLectureState(lectureState)
        }

        // Together with the tab listener below, this keeps pager and tabs in step both ways: a
        // swipe selects the tab, and a tapped tab moves the pager.
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout
            )
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupPlayer() {
        // Registers the player view as a lifecycle observer, so the view receives the activity's
        // lifecycle events.
        lifecycle.addObserver(binding.playerView)

        val imageView1 = ImageView(this)
        imageView1.setImageResource(R.drawable.stopwatch_speed)
        // The size is in raw pixels, not dp.
        imageView1.layoutParams = LinearLayout.LayoutParams(50, 50)
        imageView1.setOnClickListener {
            // The dialog reports the chosen speed back through onSpeedSelected.
            PlaybackSpeedDialog.show(this, this)
        }
        speedButton = imageView1
        binding.playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerExitFullScreen() {
                // Leaving fullscreen restores portrait and clears the fullscreen window flag, the
                // reverse of onYouTubePlayerEnterFullScreen().
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                this@VideoActivity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onYouTubePlayerEnterFullScreen() {
                // Fullscreen forces landscape and hides the status bar until
                // onYouTubePlayerExitFullScreen reverses both.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                this@VideoActivity.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        })

        binding.playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // Only the ENDED state is handled here; it saves the full duration and advances to
                // the next lecture.
                if (state == PlayerConstants.PlayerState.ENDED){
                    finishCurrentVideo()
                }else {
                    super.onStateChange(youTubePlayer, state)
                }
            }

            override fun onCurrentSecond(
                youTubePlayer: YouTubePlayer,
                seconds: Float
            ) {
                // The float second is truncated before the check, so 19.7 gives 19 and saves
                // nothing, while 20.3 gives 20 and is saved.
                val second = seconds.toInt()
                if (second % 10 == 0) {
                    saveProgress(second)
                }
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Only the first ready callback stores the player, builds the controls and loads
                // the video. The tracker, tap handlers and saved speed below are applied on every
                // call.
                if (this@VideoActivity.youTubePlayer == null) {
                    this@VideoActivity.youTubePlayer = youTubePlayer
                    setupPlayerUi(youTubePlayer)
                    binding.video?.let { video ->
                        val seconds = if (video.duration == null || video.playedTill != video.duration?.toInt()) {
                            video.playedTill.toFloat()
                        } else {
                            0f
                        }

                        youTubePlayer.loadVideo(
                            video.videoId,
                            seconds
                        )
                    }
                }

                youTubePlayer.addListener(playerState)

                // A double tap on the left area seeks 10 seconds back
                var clickCount = 0
                binding.dividerOne.setOnClickListener {
                    clickCount++
                    Handler().postDelayed({ clickCount = 0 }, 300)

                    if (clickCount > 1) {
                        val newSecond = playerState.currentSecond - 10
                        youTubePlayer.seekTo(newSecond)
                        clickCount = 0
                    }
                }

                // A double tap on the right area seeks 10 seconds forward
                var clickCount1 = 0
                binding.dividerTwo.setOnClickListener {
                    clickCount1++
                    Handler().postDelayed({ clickCount1 = 0 }, 300)

                    if (clickCount1 > 1) {
                        val newSecond = playerState.currentSecond + 10
                        youTubePlayer.seekTo(newSecond)
                        clickCount1 = 0
                    }
                }

                // The saved speed must equal one of these seven values exactly; any other value
                // leaves the player's rate unchanged. setPlayBackRate then rounds down, so 0.75
                // plays at 0.5 and 1.25 at 1.
                when (AppPreferences.getFloat(
                    "player_playback_speed",
                    1f,
                    this@VideoActivity
                )) {
                    0.5f -> {
                        youTubePlayer.setPlayBackRate(0.5)
                    }
                    0.75f -> {
                        youTubePlayer.setPlayBackRate(0.75)
                    }
                    1f -> {
                        youTubePlayer.setPlayBackRate(1.0)
                    }
                    1.25f -> {
                        youTubePlayer.setPlayBackRate(1.25)
                    }
                    1.5f -> {
                        youTubePlayer.setPlayBackRate(1.5)
                    }
                    1.75f -> {
                        youTubePlayer.setPlayBackRate(1.75)
                    }
                    2f -> {
                        youTubePlayer.setPlayBackRate(2.0)
                    }
                }
            }
        })
    }


    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CourseViewModel::class.java)

        if (binding.video != null) {
            val video = binding.video!!
            // The observer is bound to this activity's lifecycle, so each course change rebinds
            // the save label and its click handler.
            viewModel.observeCourse(video.courseId).observe(this) { course ->
                bindCourse(course)
            }
            viewPagerAdapter.setVideoList(viewModel.observeVideoItems(video.courseId))
        }
    }

    private fun bindCourse(course: Course?) {
        if (course == null)
            return
        binding.setCourse(course)
        // The label and click listener are replaced on each emission, so a tap always toggles the
        // most recently observed isSaved value.
        binding.titleText.text = if (course.isSaved) "UnSave Course" else "Save Course"
        binding.titleText.setOnClickListener {
            toggleSave(course = course)
        }
    }

    private fun toggleSave(
        course: Course
    ) {
        viewModel.updateCourseSaved(courseId = course.id, value = !course.isSaved)
        // The message uses isSaved from before the toggle: a saved course reports "Course
        // Un-Saved".
        showToastMessage(
            message = if (course.isSaved)
                "Course Un-Saved" else
                "Course Saved"
        )
    }

    private fun playVideo(video: Video) {
        binding.video = video
        lectureState.value = ListItemWrapper.VideoWrapper(video)

        // Uses the same resume rule as onReady. The player load uses a null-safe call, so before
        // the player is ready only the binding and lectureState change.
        val seconds = if (video.duration == null || video.playedTill != video.duration?.toInt()) {
            video.playedTill.toFloat()
        } else {
            0f
        }

        youTubePlayer?.loadVideo(
            video.videoId,
            seconds
        )
    }


    private fun showLoadError() {
        showToastMessage("Failed to load Video.")
        finish()
    }


    private fun observeLectureState(liveData: MutableLiveData<ListItemWrapper>) {
        viewPagerAdapter.setFirstVideoList(liveData)
        viewPagerAdapter.addVideos(liveData)
    }

    /**
     * The rate is rounded down to one of the player's steps, as described on setPlayBackRate.
     */
    override fun onSpeedSelected(speed: Double) {
        youTubePlayer?.setPlayBackRate(speed)
    }

    /**
     * When the current lecture has ended, its full duration was already saved, so the selected
     * lecture plays directly.
     */
    override fun onVideoSelected(video: Video) {
        if (playerState.state == PlayerConstants.PlayerState.ENDED){
            playVideo(video)
        }else{
            // Before switching lectures, the current lecture's position is saved unless the player
            // is still at second 0.
            if (playerState.currentSecond != 0f) {
                saveProgress(seconds = playerState.currentSecond.toInt())
            }
            playVideo(video)
        }
    }

    override fun onAdClick(ad: VeVeDomainAd) {
        // The ad link becomes the intent data for the dashboard activity, together with the
        // NO_QUERY_EXIT extra.
        val intent =  Intent(this, MainDashboardActivity::class.java).apply {
            data = Uri.parse(ad.link)
            putExtra("NO_QUERY_EXIT",true)
        }
        startActivity(intent)
    }


    override fun onBackPressed() {
        // While fullscreen, Back only leaves fullscreen; the activity stays open and nothing is
        // saved.
        if (binding.playerView.isFullScreen()) {
            binding.playerView.exitFullScreen()
        } else {
            // Saves the position first, then clears the adapter's fragments and the view model's
            // recent courses before the activity closes.
            saveProgress(seconds = playerState.currentSecond.toInt())
            viewPagerAdapter.clearFragments()
            viewPagerAdapter.removeAllFragments()
            viewModel.clearRecentCourses()
            MagtappApplication.logEvent("course_lecture_close", null)
            super.onBackPressed()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // In picture-in-picture the group is hidden and the player fills the window; leaving
            // restores the group and a 200 dp player height.
            binding.group.hide()
            // Reassigning layoutParams on the next line makes the view apply
            // the changed height.
            binding.playerView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.playerView.layoutParams = binding.playerView.layoutParams
        } else {
            binding.group.show()
            binding.playerView.layoutParams.height = dpToPx(200)
            binding.playerView.layoutParams = binding.playerView.layoutParams
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Picture-in-picture needs API 24 (N) or later; on older devices, leaving the app with
        // Home just leaves the activity in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enterPictureInPictureMode()
        }
    }

    private fun doNothing() {}

    /**
     * The player's own controls come with the ready player: no fullscreen or YouTube button, and
     * the speed button set up in setupPlayer.
     */
    private fun setupPlayerUi(youTubePlayer: YouTubePlayer) {
        val uiController = DefaultPlayerUiController(binding.playerView, youTubePlayer)
        uiController.showYouTubeButton(false)
        uiController.showFullscreenButton(false)
        speedButton?.let { uiController.addView(it) }
        binding.playerView.setCustomPlayerUi(uiController.rootView)
    }
}

/**
 * The player takes its own rate steps (0.25, 0.5, 1, 1.5, 2); a speed between two steps plays at
 * the lower one.
 */
private fun YouTubePlayer.setPlayBackRate(speed: Double) {
    setPlaybackRate(
        when {
            // The branches are checked from the top down, so each speed takes the highest step it
            // reaches: 1.75 matches 1.5, and 0.3 falls through to 0.25.
            speed >= 2.0 -> PlayerConstants.PlaybackRate.RATE_2
            speed >= 1.5 -> PlayerConstants.PlaybackRate.RATE_1_5
            speed >= 1.0 -> PlayerConstants.PlaybackRate.RATE_1
            speed >= 0.5 -> PlayerConstants.PlaybackRate.RATE_0_5
            else -> PlayerConstants.PlaybackRate.RATE_0_25
        }
    )
}
