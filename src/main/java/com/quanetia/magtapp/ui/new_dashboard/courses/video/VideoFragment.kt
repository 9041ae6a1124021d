/*
 * Plays one course video in an embedded YouTube player, with a tabbed pager of lectures and notes
 * below it. The video arrives in the fragment arguments and is stored in binding.video, which the
 * player listener, the pager setup and the view model setup all read. That is why onCreateView
 * runs loadVideoFromArguments before the other setup steps. The played position is saved through
 * the view model on each tenth second, when a video ends, when another lecture is picked and on
 * back press. loadVideo swaps the current video in the binding, in eventLiveData for the pager and
 * in the player.
 */
package com.quanetia.magtapp.ui.new_dashboard.courses.video

import adapter.LectureAdapter
import adapter.TranslationPagerAdapter2
import app.ads.VeVeDomainAd
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.CoroutineFragment
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Video
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import coroutines.DispatcherProvider
import app.databinding.VideoDetailBinding
import app.helpers.dpToPx
import helpers.hide
import helpers.navigateUp
import helpers.show
import helpers.showToast
import app.feed.item.ListItemWrapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import app.ui.course.CourseViewModel

/**
 * Acts as the lecture adapter's listener, registered in setupTabs through setFragmentListener, so
 * taps on lectures and ads in the pager come back to onVideoSelected and onAdClick.
 */
class VideoFragment : CoroutineFragment(), LectureAdapter.LectureListener {
    /**
     * Stays null until the first onReady. Until then loadVideo only updates the binding, and
     * onReady later cues whatever binding.video holds by then.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private lateinit var binding: VideoDetailBinding
    private lateinit var viewPagerAdapter: TranslationPagerAdapter2
    private lateinit var viewModel: CourseViewModel
    /**
     * Attached to the player in onReady. Its currentSecond and state drive saving on back press
     * and lecture switch, and the double-tap seeks.
     */
    private val playerTracker: YouTubePlayerTracker = YouTubePlayerTracker()
    /**
     * Carries the current video to the pager adapter and is set again on every video change. It is
     * only written on the main thread, because playNextVideo switches back to main before calling
     * loadVideo.
     */
    private val eventLiveData: MutableLiveData<ListItemWrapper> = MutableLiveData<ListItemWrapper>()

    /**
     * Enabled from creation and added with viewLifecycleOwner, so it is removed when the
     * fragment's view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private fun setupPipLayout() {

    }

    /**
     * Saving the full duration makes playedTill equal to duration, so the next time this video
     * loads it is cued from 0. For example, duration 600 is saved as 600.
     */
    private fun onPlaybackEnded() {
        savePlayedTill(binding.video?.duration?.toInt() ?: 0)
        playNextVideo()
    }

    /**
     * Looks up the video at index + 1 in the same course on the io dispatcher, e.g. index 3 leads
     * to 4. A null result means there is no later lecture, so a completion toast is shown instead.
     */
    private fun playNextVideo() {
        val index = binding.video?.index
        val courseId = binding.video?.courseId

        if (index != null && courseId != null) {
            launch(DispatcherProvider.io) {
                val nextVideo = viewModel.fetchVideoByIndex(index + 1, courseId)
                if (nextVideo != null) {
                    withContext(DispatcherProvider.main) {
                        loadVideo(nextVideo)
                    }
                } else {
                    withContext(DispatcherProvider.main) {
                        context?.let { showToast(it, "Course Completed.") }
                    }
                }
            }
        } else {
            context?.let { showToast(it, "Failed to play the video.") }
        }
    }

    /**
     * Zero and negative positions are dropped, so an unknown duration (passed as 0) or a player
     * still at 0 never overwrites a saved position.
     */
    private fun savePlayedTill(timeInSeconds: Int) {
        if (timeInSeconds > 0) {
            binding.video?.videoId?.let { viewModel.updateVideoPlayedDuration(it, timeInSeconds) }
        }
    }

    private fun showVideoError() {

    }

    /**
     * When the arguments lack a non-null Video under "arg_video_object", binding.video stays
     * unset. setupTabs and setupViewModel then skip their video-dependent steps.
     */
    private fun loadVideoFromArguments() {
        if (arguments == null || !requireArguments().containsKey("arg_video_object") || arguments?.getParcelable<Video>(
                "arg_video_object"
            ) == null
        ) {
            showVideoError()
        } else {
            val video = requireArguments().getParcelable<Video>("arg_video_object")
            if (video != null) {
                binding.video = video
                eventLiveData.value = ListItemWrapper.VideoWrapper(video)
            } else {
                showVideoError()
            }
        }
    }

    /**
     * Tab index and pager item are kept in step both ways: the page listener moves the tabs and
     * the tab listener moves the pager. Tab 0 is "Up Next" and tab 1 is "Lecture Note".
     */
    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Up Next"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Lecture Note"))
        viewPagerAdapter = TranslationPagerAdapter2(requireActivity().supportFragmentManager)
        binding.viewPager.adapter = viewPagerAdapter
        viewPagerAdapter.setFragmentListener(this)
        if (binding.video != null) {
            bindAdapterCallbacks(eventLiveData)
        }

        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    binding.viewPager.currentItem = position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun setupPlayer() {
        // The player view follows the fragment's lifecycle as an observer.
        lifecycle.addObserver(binding.playerView)
        // Entering fullscreen forces landscape and hides the status bar. Exiting restores portrait
        // and clears the flag.
        binding.playerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerExitFullScreen() {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onYouTubePlayerEnterFullScreen() {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

        })
        binding.playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerState
            ) {
                // ENDED is handled here rather than passed to the base listener, so the
                // end-of-video save and auto-advance happen once per end state.
                if (state == PlayerState.ENDED) {
                    onPlaybackEnded()
                } else {
                    super.onStateChange(youTubePlayer, state)
                }
            }

            override fun onCurrentSecond(
                youTubePlayer: YouTubePlayer,
                second: Float
            ) {
                // The float is truncated, so 20.4 becomes 20 and is saved, while 25.7 becomes 25
                // and is not. The callback can fire more than once within the same whole second,
                // so the same value may be saved again. Second 0 passes the check but is ignored
                // by savePlayedTill.
                val currentSecond = second.toInt()
                if (currentSecond % 10 == 0) {
                    // Save the played duration every 10 seconds
                    savePlayedTill(currentSecond)
                }
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Only the first onReady stores the player and cues the video, resuming from
                // playedTill (e.g. 120 cues at 120f) unless the video was finished.
                if (this@VideoFragment.youTubePlayer == null) {
                    this@VideoFragment.youTubePlayer = youTubePlayer
                    setupPlayerUi(youTubePlayer)
                    binding.video?.let { video ->
                        if (video.playedTill == video.duration) {
                            youTubePlayer.cueVideo(video.videoId, 0f) // reset to start of video
                        } else {
                            youTubePlayer.cueVideo(video.videoId, video.playedTill.toFloat())
                        }
                    }
                }

                // This line and the tap handlers below sit outside the guard, so they run on every
                // onReady call.
                youTubePlayer.addListener(playerTracker)
                var seekLeftCount = 0

                // Double tap on the left side seeks back 10 seconds
                binding.dividerOne.setOnClickListener {
                    // Each tap bumps the count and posts a reset 300 ms later on the main looper.
                    // A second tap inside that window makes the count 2 and seeks, e.g. from 45 s
                    // back to 35 s.
                    seekLeftCount++
                    Handler().postDelayed({
                        seekLeftCount = 0
                    }, 300)
                    if (seekLeftCount > 1) {
                        youTubePlayer.seekTo(playerTracker.currentSecond - 10f)
                        seekLeftCount = 0
                    }
                }

                var seekRightCount = 0
                // Double tap on the right side seeks forward 10 seconds
                binding.dividerTwo.setOnClickListener {
                    // Same two-tap rule as the left side, seeking forward, e.g. from 45 s to 55 s.
                    seekRightCount++
                    Handler().postDelayed({
                        seekRightCount = 0
                    }, 300)
                    if (seekRightCount > 1) {
                        youTubePlayer.seekTo(playerTracker.currentSecond + 10f)
                        seekRightCount = 0
                    }
                }
            }
        })
    }

    private fun setupViewModel() {
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(CourseViewModel::class.java)
        if (binding.video != null) {
            // The course observer is tied to viewLifecycleOwner. setVideoList needs
            // viewPagerAdapter, so this must run after setupTabs.
            viewModel.observeCourse(binding.video!!.courseId).observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    binding.setCourse(it)
                }
            })
            viewPagerAdapter.setVideoList(viewModel.observeVideoItems(binding.video!!.courseId))
        }
    }

    private fun bindAdapterCallbacks(eventLiveData: MutableLiveData<ListItemWrapper>) {
        // The same LiveData goes to both adapter methods, so each later loadVideo reaches the
        // pager through it.
        viewPagerAdapter.setFirstVideoList(eventLiveData)
        viewPagerAdapter.addVideos(eventLiveData)
    }

    /**
     * Used for lecture taps and auto-advance. A finished video (playedTill equal to duration) is
     * cued from 0, and any other is resumed.
     */
    private fun loadVideo(video: Video) {
        binding.video = video
        eventLiveData.value = ListItemWrapper.VideoWrapper(video)
        if (video.playedTill == video.duration) {
            youTubePlayer?.cueVideo(video.videoId, 0f) // reset to start of video
        } else {
            youTubePlayer?.cueVideo(video.videoId, video.playedTill.toFloat())
        }
        // Counts each switched-to video. onCreateView counts the first one.
        MagtappApplication.putInt("course_video_seen")
    }

    fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen. Otherwise the position is saved before the
        // pager fragments are cleared and the fragment navigates up.
        if (binding.playerView.isFullScreen()) {
            binding.playerView.exitFullScreen()
        } else {
            savePlayedTill(playerTracker.currentSecond.toInt())
            viewPagerAdapter.clearFragments()
            viewPagerAdapter.removeAllFragments()
            viewModel.clearRecentCourses()
            MagtappApplication.logEvent("course_lecture_close", null)
            navigateUp()
        }
    }

    override fun onAdClick(ad: VeVeDomainAd) {
        // Opens the dashboard with the ad link as the intent data and the NO_QUERY_EXIT flag set.
        val intent = Intent(requireContext(), MainDashboardActivity::class.java)
        intent.data = Uri.parse(ad.link)
        intent.putExtra("NO_QUERY_EXIT", true)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false)
        loadVideoFromArguments()
        setupPlayer()
        setupTabs()
        setupViewModel()
        setupPipLayout()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        MagtappApplication.logEvent("course_lecture_open", null)
        MagtappApplication.putInt("course_video_seen")
        return binding.root
    }

    override fun onVideoSelected(video: Video) {
        // When the current video has already ended, its full duration was already saved, so the
        // tapped video plays directly.
        if (playerTracker.state == PlayerState.ENDED) {
            loadVideo(video)
        } else {
            // A tracker still at 0 is not saved. Otherwise the truncated second is saved, e.g.
            // 73.6 becomes 73.
            if (playerTracker.currentSecond != 0f) {
                savePlayedTill(playerTracker.currentSecond.toInt())
            }
            loadVideo(video)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // In picture-in-picture the group is shown and the player fills its parent. Outside it the
        // group is hidden and the player is 200 dp tall.
        if (isInPictureInPictureMode) {
            binding.group.show()
            binding.playerView.updateLayoutParams { height = ConstraintLayout.LayoutParams.MATCH_PARENT }
        } else {
            binding.group.hide()
            binding.playerView.updateLayoutParams { height = 200.dpToPx() }
        }
    }

    companion object {
    }

    /**
     * The player's own controls come with the ready player, without the fullscreen and YouTube
     * buttons.
     */
    private fun setupPlayerUi(youTubePlayer: YouTubePlayer) {
        // The controller is built on the ready player, so its buttons act on that player.
        val uiController = DefaultPlayerUiController(binding.playerView, youTubePlayer)
        uiController.showFullscreenButton(false)
        uiController.showYouTubeButton(false)
        binding.playerView.setCustomPlayerUi(uiController.rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
