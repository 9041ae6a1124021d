/*
 * Plays a local video chosen by path, lets the user mark a start and end on a range bar over a
 * strip of thumbnails, trims that span in a background task, and sends the trimmed file to an
 * editor screen, whose result is forwarded to a posting screen. All times are kept in whole
 * seconds in startTime, endTime, currentPosition and videoDuration, and are converted to
 * milliseconds only at the player and the trimmer. The range bar sets startTime and endTime, which
 * then drive the looping check in progressRunnable, the weighted strips and the trim call.
 * mediaPlayer exists only after the VideoView reports prepared, and handler only after setupViews,
 * so setupViews must run before setupVideoView.
 */
package com.quanetia.magtapp.ui.dashboard.ixvaren.media_trimmer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.imgly_editor.VideoEditorActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import app.base.BaseActivity
import app.databinding.VideoPlayerBinding3 as ActivitySortVideoMediaTrimmerBinding
import app.dialogs.VideoTrimProcessDialog
import app.helpers.gone
import app.helpers.invisible
import app.helpers.showToastMessage
import app.helpers.visible
import app.media.TaskExecutor
import app.media.TrimCallback
import app.media.VideoTrimmer
import app.storage.StorageUtils
import app.mediaselect.MediaSelectViewModel as MediaTrimmerOViewModel
import app.mediaselect.MediaSelectViewModelFactory as MediaTrimmerOViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.io.File

/**
 * Also serves as the trim-progress dialog's listener, so closing that dialog dismisses it through
 * onClosed.
 */
class MediaTrimmerActivity : BaseActivity(), KodeinAware, VideoTrimProcessDialog.Listener {
    override val kodein: Kodein by closestKodein()
    /**
     * Resolved lazily from the nearest Kodein container; used only to build the view model in
     * setupViews.
     */
    private val viewModelFactory: MediaTrimmerOViewModelFactory by instance()

    override fun onClosed() {
        VideoTrimProcessDialog.dismiss()
    }

    private lateinit var binding: ActivitySortVideoMediaTrimmerBinding
    /**
     * Treated as seconds, on the same scale as startTime and endTime; it is the maximum of both
     * bars and sets the weight of the strip after the selection.
     */
    private var videoDuration = 0L
    private var startTime = 0L
    /**
     * Set to maxDuration in setupSeekbars, then updated by every range-bar change.
     */
    private var endTime = 0L
    /**
     * Set by the completion listener so the next play tap restarts from startTime rather than
     * resuming.
     */
    private var isVideoCompleted: Boolean = false
    private lateinit var handler: Handler
    /**
     * Last position polled by progressRunnable, truncated to whole seconds (4,999 ms becomes 4).
     */
    private var currentPosition = 0L
    /**
     * Timestamp of the last accepted Next tap; taps within 800 ms of it are ignored.
     */
    private var lastClickTime = 0L
    /**
     * Assigned in trimVideo before the task is queued, and read back by openVideoEditor once
     * trimming reports a result.
     */
    private lateinit var outputPath: String
    private lateinit var thumbnailViews: Array<AppCompatImageView>
    private lateinit var videoUri: Uri
    /**
     * Assigned only in onVideoPrepared; the toggle, seek and progress code all assume it is set.
     */
    private lateinit var mediaPlayer: MediaPlayer

    private var isFullLengthMode = true
    /**
     * Recomputed on each range change; trimVideo refuses to run while it is false.
     */
    private var isDurationValid: Boolean = true
    private var minDuration = 5L
    /**
     * Both limits are in seconds; maxDuration is also the fixed gap and the initial end thumb of
     * the range bar.
     */
    private var maxDuration = 60L


    /**
     * Polls the player once a second while it plays, moving the progress bar and stopping playback
     * once it passes the selection's end.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            currentPosition = mediaPlayer.currentPosition.toLong() / 1000
            // Returns without rescheduling, which ends the polling loop whenever playback has
            // stopped.
            if (!mediaPlayer.isPlaying) {
                return
            }
            // With endTime 10, a position of 10.9 s reads as 10 and only moves the bar; the next
            // tick reads 11, so the player is rewound to startTime and paused.
            if (currentPosition > endTime) {
                currentPosition = startTime
                seekMediaPlayer(currentPosition)
                mediaPlayer.pause()
                stopProgressUpdates()
            } else {
                if (currentPosition <= endTime) {
                    binding.seekbarController.setMinStartValue(currentPosition.toFloat()).apply()
                } else {
                    mediaPlayer.pause()
                    stopProgressUpdates()
                }
            }
            // Also reached right after the pause above; the next run then sees the player stopped
            // and returns.
            handler.postDelayed(this, 1000)
        }
    }


    /**
     * Example: a start of 5 and an end of 70 show "65s Selected" and mark the range invalid, since
     * 65 exceeds maxDuration 60.
     */
    private fun updateSelectedDuration(startValue: Long, endValue: Long) {
        try {
            binding.durationLabel.text = "${endValue - startValue}s Selected"
            isDurationValid = (endValue - startValue) <= maxDuration
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    companion object {
        /**
         * Passes the video path, hashtag and audio data as extras read back by onCreate and
         * onActivityResult, then finishes the calling screen.
         */
        fun start(videoURI: String, hashTag: String, audioData: String, activity: AppCompatActivity) {
            val intent = Intent(activity, MediaTrimmerActivity::class.java)
            intent.putExtra("arg_video_uri", videoURI)
            intent.putExtra("HASHTAG", hashTag)
            intent.putExtra("AUDIODATA", audioData)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Request code 2 is the editor opened by openVideoEditor. On success, its "resultUri" is
     * turned into a file path and posted with the original hashtag and audio extras. Any other
     * code or result finishes this screen, while a null data intent returns without finishing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null)
            return
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            val uri = data.extras!!.getString("resultUri")
            val isVideoEdited = data.extras!!.getBoolean("isVideoEdited")
            MediaPostActivity.start(
                StorageUtils.helper.getPathFromUri(this, Uri.parse(uri)).toString(), intent.getStringExtra("HASHTAG")
                    ?: "", intent.getStringExtra("AUDIODATA") ?: "", isVideoEdited, this
            )
        } else {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The path and duration are read before super.onCreate; without the path extra, the screen
        // closes at once.
        if (intent.hasExtra("arg_video_uri")) {
            videoUri = Uri.fromFile(File(intent.getStringExtra("arg_video_uri")!!))
            videoDuration = StorageUtils.helper.getVideoDuration(this, videoUri)
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_media_trimmer)
            setSupportActionBar(binding.actionBar)
            setupViews()
            setupVideoView()
            MagtappApplication.logEvent("shorts_video_upload_trim")
        } else {
            finish()
        }
    }


    /**
     * Opens the editor on the trimmed output with its own trim option turned off, under request
     * code 2 so onActivityResult can pick up its result.
     */
    private fun openVideoEditor() {
        val trimmedUri = Uri.fromFile(File(outputPath))
        val intent = Intent(this, VideoEditorActivity::class.java)
        intent.putExtra("filePath", trimmedUri.toString())
        intent.putExtra("haveTrimOption", false)
        startActivityForResult(intent, 2)
    }


    private fun setupVideoView() {
        binding.videoView.setVideoPath(videoUri.toString())
        binding.videoView.requestFocus()
        binding.videoView.setOnPreparedListener { mp -> onVideoPrepared(mp) }
        binding.videoView.setOnCompletionListener { mp -> onVideoCompletion(mp) }
    }

    /**
     * Keeps the prepared player for seeking and state checks, and starts playback and polling
     * automatically.
     */
    private fun onVideoPrepared(mp: MediaPlayer) {
        mediaPlayer = mp
        binding.videoView.start()
        startProgressUpdates()
        binding.imagePlayPause.gone()
    }

    /**
     * Moves the progress bar to the end and arms isVideoCompleted so the next toggle restarts from
     * startTime.
     */
    private fun onVideoCompletion(mp: MediaPlayer) {
        stopProgressUpdates()
        binding.imagePlayPause.visible()
        isVideoCompleted = true
        binding.seekbarController.setMinStartValue(videoDuration.toFloat()).apply()
    }

    /**
     * Each view gets the frame at thumbnailInterval × n seconds, with n counting from 1 in array
     * order, passed to Glide in microseconds. For 40 s, the interval is 5, so the first two views
     * request 5,000,000 µs and 10,000,000 µs. Under 8 s, integer division gives an interval of 0,
     * so every view shows the first frame. Frames are loaded from the raw path extra, not from
     * videoUri.
     */
    private fun loadThumbnails() {
        try {
            val thumbnailInterval = videoDuration / 8
            // frame number stops advancing once it reaches the video length
            var frameNumber = 1L
            thumbnailViews.forEach { imageView ->

                val option = RequestOptions().frame(thumbnailInterval * frameNumber * 1000000)
                Glide.with(this@MediaTrimmerActivity)
                    .load(intent.getStringExtra("arg_video_uri"))
                    .apply(option)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .into(imageView)

                if (frameNumber < videoDuration)
                    frameNumber++
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * After completion, playback restarts at startTime. Otherwise, a tap pauses a playing video or
     * resumes a paused one at the last polled whole second, which can be up to a second before
     * where it stopped.
     */
    private fun togglePlayPause() {
        try {
            if (isVideoCompleted) {
                seekMediaPlayer(startTime)
                isVideoCompleted = false
                binding.videoView.start()
                binding.relPlayPause.gone()
                startProgressUpdates()
            } else {
                if (currentPosition - endTime > 0) {
                    seekMediaPlayer(startTime)
                }
                if (mediaPlayer.isPlaying) {
                    stopProgressUpdates()
                    mediaPlayer.pause()
                    binding.relPlayPause.visible()
                } else {
                    seekMediaPlayer(currentPosition)
                    mediaPlayer.start()
                    binding.relPlayPause.gone()
                    startProgressUpdates()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts seconds to the milliseconds the player expects, narrowed to Int.
     */
    private fun seekMediaPlayer(l: Long) {
        mediaPlayer.seekTo((l * 1000).toInt())
    }

    /**
     * Needs storage read access, so it runs either directly from setupViews or after the
     * permission is granted.
     */
    private fun initTimeline() {
        try {
            loadThumbnails()
            setupSeekbars()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both bars span 0 to videoDuration seconds. The range bar's gap is fixed at maxDuration, and
     * one of its thumbs is placed depending on isFullLengthMode.
     */
    private fun setupSeekbars() {
        // Set up the progress seekbar
        binding.seekbarController.setMaxValue(videoDuration.toFloat()).apply()

        // Set up the range seekbar
        binding.rangeSeekbar.setMaxValue(videoDuration.toFloat()).apply()
        binding.rangeSeekbar.setFixGap(maxDuration.toFloat())
        if (isFullLengthMode) {
            binding.rangeSeekbar.setMaxStartValue(maxDuration.toFloat()).apply()
        } else {
            binding.rangeSeekbar.setMinStartValue(minDuration.toFloat()).apply()
        }
        // Matches the initial end thumb until the first range-change callback reports real values.
        endTime = maxDuration
        binding.rangeSeekbar.setOnRangeSeekbarFinalValueListener { minValue, maxValue ->
            onRangeFinalValue(minValue, maxValue)
        }
        binding.rangeSeekbar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            onRangeChanged(minValue, maxValue)
        }
        binding.seekbarController.setOnSeekbarFinalValueListener { value ->
            onSeekbarFinalValue(value)
        }
    }

    /**
     * Shows the progress bar again once a drag of the range ends, after onRangeChanged hid it.
     */
    private fun onRangeFinalValue(minValue: Number, maxValue: Number) {
        binding.seekbarController.visible()
    }

    /**
     * The casts require the range bar to report Long values.
     */
    private fun onRangeChanged(minValue: Number, maxValue: Number) {
        val minVal = minValue as Long
        val maxVal = maxValue as Long

        // Seeks only when the start thumb moved, so dragging just the end thumb leaves playback
        // where it is.
        if (startTime != minVal) {
            seekMediaPlayer(minVal)
            binding.seekbarController.invisible()
        }

        startTime = minVal
        endTime = maxVal

        binding.startLabel.text = StorageUtils.helper.formatTime(minVal)
        binding.currentTimeLabel.text = StorageUtils.helper.formatTime(maxVal)


        // The three strip pairs share the row by weight. For a 60 s video with range 10–40, the
        // weights are 10, 30 and 20, so the strips take one sixth, one half and one third of the
        // width.
        val startParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, minVal.toFloat())
        binding.footerDivider.layoutParams = startParams
        binding.topDivider.layoutParams = startParams


        val selectedParams =
            LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (maxVal - minVal).toFloat())
        binding.gestureArea.layoutParams = selectedParams
        binding.leftDivider.layoutParams = selectedParams

        val endParams =
            LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (videoDuration - maxVal).toFloat())
        binding.touchOverlay.layoutParams = endParams
        binding.rightDivider.layoutParams = endParams


        updateSelectedDuration(minVal, maxVal)
    }

    /**
     * With a range of 10–40, a drop at 11–39 seeks there, a drop above 40 snaps the bar to 40, and
     * a drop below 10 snaps it and the player to 10. A drop exactly at 10 or 40 matches no branch
     * and changes nothing.
     */
    private fun onSeekbarFinalValue(value: Number) {
        val leftValue = value as Long
        if (leftValue in startTime.inc()..<endTime) {
            seekMediaPlayer(leftValue)
        } else if (leftValue > endTime) {
            binding.seekbarController.setMinStartValue(endTime.toFloat()).apply()
        } else if (leftValue < startTime) {
            binding.seekbarController.setMinStartValue(startTime.toFloat()).apply()
            seekMediaPlayer(startTime)
        }
    }

    /**
     * Wires the back, Next and three play/pause targets, and creates handler, which the progress
     * start and stop methods need before the video is prepared. Request code 3452 is matched in
     * onRequestPermissionsResult.
     */
    private fun setupViews() {
        val viewModel = ViewModelProvider(this, viewModelFactory)[MediaTrimmerOViewModel::class.java]
        binding.poster.setOnClickListener {
            onBackPressed()
        }
        binding.nextLabel.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                return@setOnClickListener
            } else {
                lastClickTime = SystemClock.elapsedRealtime()
                trimVideo()
            }
        }
        binding.imagePlayPause.setOnClickListener {
            togglePlayPause()
        }
        binding.relPlayPause.setOnClickListener {
            togglePlayPause()
        }
        binding.controlsOverlay.setOnClickListener {
            togglePlayPause()
        }
        handler = Handler()
        thumbnailViews = arrayOf(
            binding.imageOne, binding.imageTwo, binding.imageThree, binding.imageFour,
            binding.imageFive, binding.imageSix, binding.imageSeven, binding.imageEight,
            binding.imageNine, binding.imageTen
        )

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            initTimeline()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3452)
        }
    }


    /**
     * Pauses playback and polling, shows the progress dialog, and queues a task that is also its
     * own TrimCallback. Times go to the trimmer in milliseconds. A null result or a thrown error
     * both dismiss the dialog and show a failure toast; a non-null result opens the editor on
     * outputPath.
     */
    private fun trimVideo() {
        if (isDurationValid) {
            outputPath = StorageUtils.helper.createTrimVideoPath(videoUri, this@MediaTrimmerActivity)
            binding.videoView.pause()
            stopProgressUpdates()
            VideoTrimProcessDialog.show(this, this,true)
            TaskExecutor.enqueue(object : TaskExecutor.Task(null, 0L, null), TrimCallback {
                override fun onResult(trimmedUri: String?) {
                    VideoTrimProcessDialog.dismiss()

                    if (trimmedUri == null) {
                        this@MediaTrimmerActivity.showToastMessage("Video triming fail")
                        return
                    }

                    openVideoEditor()
                }

                override fun execute() {
                    try {
                        VideoTrimmer.trimVideo(
                            this@MediaTrimmerActivity,
                            videoUri,
                            videoUri.toString(),
                            File(outputPath),
                            startTime * 1000,
                            endTime * 1000,
                            videoDuration * 1000,
                            this
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // Posted to the UI thread because execute runs inside the queued task, and
                        // the dialog and toast must be touched from the UI thread.
                        this@MediaTrimmerActivity.runOnUiThread {
                            VideoTrimProcessDialog.dismiss()
                            this@MediaTrimmerActivity.showToastMessage("Video triming fail")
                        }
                    }
                }
            })
        } else {
            this.showToastMessage("Video should be smaller than 60 secs.")
        }
    }


    /**
     * Stops the player's playback and removes any pending poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
        stopProgressUpdates()
    }

    /**
     * Stops polling together with playback so no tick runs while the screen is paused.
     */
    override fun onPause() {
        binding.videoView.pause()
        stopProgressUpdates()
        super.onPause()
    }

    /**
     * An empty result array, as well as other request codes, goes to the superclass; a denial
     * closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 3452 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initTimeline()
            } else {
                this.showToastMessage("Can't continue without File read write permission.")
                finish()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Runs one tick immediately; that tick reschedules itself only while the player is playing.
     */
    fun startProgressUpdates() {
        progressRunnable.run()
    }

    /**
     * Removes every pending tick of progressRunnable, ending the loop until the next start.
     */
    fun stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
    }
}

// activity_sort_video_media_trimmer's views (VideoSlidesBinding, on VideoPlayerBinding3's field
// names) under the names this screen uses: the toolbar, back and Next, the play/pause icon, its
// frame and the tap area, the selected/start/end time texts, the ten timeline thumbnails, the
// three weighted top and bottom strips (before, inside and after the selection) and the two bars.
private val ActivitySortVideoMediaTrimmerBinding.actionBar get() = mainBottombar
private val ActivitySortVideoMediaTrimmerBinding.poster get() = goBack
private val ActivitySortVideoMediaTrimmerBinding.nextLabel get() = tvNext
private val ActivitySortVideoMediaTrimmerBinding.imagePlayPause get() = btnPause
private val ActivitySortVideoMediaTrimmerBinding.controlsOverlay get() = playPause
private val ActivitySortVideoMediaTrimmerBinding.durationLabel get() = tvSelectedDuration
private val ActivitySortVideoMediaTrimmerBinding.startLabel get() = txtStartDuration
private val ActivitySortVideoMediaTrimmerBinding.currentTimeLabel get() = textView5
/**
 * The order of imageOne to imageTen is the order of thumbnailViews, which decides which frame time
 * each view receives in loadThumbnails.
 */
private val ActivitySortVideoMediaTrimmerBinding.imageOne get() = btnPlay
private val ActivitySortVideoMediaTrimmerBinding.imageTwo get() = sideShutter
private val ActivitySortVideoMediaTrimmerBinding.imageThree get() = btnSettings
private val ActivitySortVideoMediaTrimmerBinding.imageFour get() = btnUnlock
private val ActivitySortVideoMediaTrimmerBinding.imageFive get() = btnFastForward
private val ActivitySortVideoMediaTrimmerBinding.imageSix get() = btnRotate
private val ActivitySortVideoMediaTrimmerBinding.imageSeven get() = btnRewind
private val ActivitySortVideoMediaTrimmerBinding.imageEight get() = btnBackward
private val ActivitySortVideoMediaTrimmerBinding.imageNine get() = btnLock
private val ActivitySortVideoMediaTrimmerBinding.imageTen get() = btnFullScreen
private val ActivitySortVideoMediaTrimmerBinding.footerDivider get() = fastLeft
private val ActivitySortVideoMediaTrimmerBinding.gestureArea get() = gestureOverlay
private val ActivitySortVideoMediaTrimmerBinding.touchOverlay get() = backgroundView
private val ActivitySortVideoMediaTrimmerBinding.topDivider get() = topBottombar
private val ActivitySortVideoMediaTrimmerBinding.leftDivider get() = topShutter
private val ActivitySortVideoMediaTrimmerBinding.rightDivider get() = fastRight
/**
 * The playback-position bar that progressRunnable advances and onSeekbarFinalValue clamps to the
 * selected range.
 */
private val ActivitySortVideoMediaTrimmerBinding.seekbarController get() = progressSeekbar
