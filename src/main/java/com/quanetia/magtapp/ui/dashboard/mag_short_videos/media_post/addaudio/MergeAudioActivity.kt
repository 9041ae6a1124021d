/*
 * Plays a chosen video in a VideoView while an ExoPlayer plays a chosen audio track alongside it,
 * so the user can pick where the audio starts and set each track's volume separately. The start()
 * helper packs the paths, durations, title and id into intent extras, and onCreate reads them,
 * binds the layout, configures the seekbar and click handlers, then loads the video. Once the
 * video is prepared, preparePlayer builds the ExoPlayer, and its READY listener starts both tracks
 * together. The nullable mediaPlayer and exoPlayer fields are filled in asynchronously and shared
 * by every handler, which dereference them with !!, so those handlers assume the video has already
 * been prepared.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.mediapost.MediaPostViewModel as MediaPostOViewModel
import app.mediapost.MediaPostViewModelFactory as MediaPostOViewModelFactory
import app.databinding.VideoRangeBinding
import helpers.hide
import helpers.show
import app.helpers.showToastMessage
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.storage.StorageUtils

class MergeAudioActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()

    /**
     * Resolved lazily from the container that kodein() supplies, which is why the activity
     * implements KodeinAware.
     */
    private val viewModelFactory: MediaPostOViewModelFactory by instance()


    private lateinit var binding: VideoRangeBinding



    private var videoPath: String? = null
    private var audioPath: String? = null
    /**
     * The VideoView's own player, captured in its prepared callback; it stays null until the video
     * is ready and carries the video's sound.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Created only in preparePlayer, after the video is prepared, and released in onDestroy.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Built lazily on first use, by which time the activity context is attached.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(this, "exoplayer-samples")
    }

    /**
     * A progressive source plays one complete file, whether the parsed Uri points to a local path
     * or a URL.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)
    }

    /**
     * Runs from the video's prepared callback, so mediaPlayer is already set; both tracks start at
     * half volume.
     */
    private fun preparePlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        val uri = Uri.parse(audioPath)
        val mediaSource = buildMediaSource(uri)
        exoPlayer!!.prepare(mediaSource)
        exoPlayer!!.addListener(playerListener)
        mediaPlayer!!.setVolume(0.5f, 0.5f)
        exoPlayer!!.volume = 0.5f

        // minValue is treated as seconds and multiplied into milliseconds. For example, a minimum
        // of 12 seeks the audio to 12000 ms while the video rewinds to 0, so audio from 12 s plays
        // under the video from its start. Every range change restarts both tracks.
        binding.rangeSeekbar.setOnRangeSeekbarChangeListener { minValue, maxValue ->

            binding.subtitleText.text = StorageUtils.helper.formatTime(minValue as Long)
            binding.remainingText.text = StorageUtils.helper.formatTime(maxValue as Long)
            exoPlayer!!.seekTo(minValue * 1000L)
            mediaPlayer!!.seekTo(0)


            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
            if (!exoPlayer!!.isPlaying) {
                exoPlayer!!.playWhenReady = true

            }
        }
        // The start seekbar sets the audio track's volume: a position of 75 gives 0.75 and the
        // label "75%".
        binding.startSeekbar.setOnSeekbarChangeListener {
            if (exoPlayer != null) {
                val value = (it.toFloat() / 100)
                exoPlayer!!.setVolume(value)
                binding.durationText.text = "$it%"
            }
        }
        // The end seekbar sets the video's own sound in the same way, applying the value to both
        // channels.
        binding.endSeekbar.setOnSeekbarChangeListener {
            if (mediaPlayer != null) {
                val value = (it.toFloat() / 100)
                mediaPlayer!!.setVolume(value, value)
                binding.elapsedText.text = "$it%"
            }

        }
    }


    private fun setupVideoView() {

        binding.videoView.setVideoURI(Uri.parse(videoPath))
        binding.videoView.requestFocus()
        // Preparation completes asynchronously, and the audio player is built only here so that
        // mediaPlayer is non-null before preparePlayer uses it.
        binding.videoView.setOnPreparedListener { mp ->
            mediaPlayer = mp

            // Looping is off so that the completion listener below can fire.
            mp.isLooping = false


            preparePlayer()

        }




        // When the video ends, the audio is paused as well and the controls are hidden.
        binding.videoView.setOnCompletionListener {
            mediaPlayer!!.pause()
            exoPlayer!!.playWhenReady = false
            binding.controlLayout.hide()

        }


    }

    /**
     * Fires on each transition into READY while playWhenReady is true, including after a seek has
     * buffered. It starts the video at the same moment and resets the audio volume to 0.5.
     */
    private val playerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                mediaPlayer!!.start()
                exoPlayer!!.volume = 0.5f
                exoPlayer!!.setRepeatMode(Player.REPEAT_MODE_OFF)
                exoPlayer!!.playWhenReady = true

                binding.controlLayout.show()
            }
        }
    }


    // Reads the current trim and volume settings; the values are not used further.
    private fun readTrimState() {
        val minTrimTime = binding.rangeSeekbar.selectedMinValue as Long
        val minTrimTimeStr = StorageUtils.helper.formatTime(minTrimTime)
        val startVolume = binding.startSeekbar.selectedMinValue.toDouble()
        val endVolume = binding.endSeekbar.selectedMinValue.toDouble()
        val muteVideo = binding.enabledCheckbox.isChecked
    }


    /**
     * The video player's isPlaying decides the direction of the toggle. A NullPointerException
     * from !! before preparation is caught and printed.
     */
    private fun togglePlayback() {
        try {
            if (mediaPlayer!!.isPlaying) {

                mediaPlayer!!.pause()
                exoPlayer!!.playWhenReady = false
                binding.controlLayout.hide()
            } else {
                exoPlayer!!.playWhenReady = true
                mediaPlayer!!.start()
                binding.controlLayout.show()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing data intent returns without finishing, so the screen stays open.
        if (data == null) return


        // Any other request code or a non-OK result with data closes this screen without setting a
        // result.
        if (resultCode == RESULT_OK && requestCode == 123) {
            // The returned extra distinguishes success from failure. Success forwards the path
            // found under audioVideoPath.
            if (data.extras!!.getString("ffmpeg_command_result_type") == "ffmpeg_command_success") {

                val intent = Intent()

                intent.putExtra(
                    "audioVideoPath",
                    data.extras!!.getString("audioVideoPath")
                )
                // The music id and name come from this activity's own launch extras, not from the
                // returned data.
                intent.putExtra("musicId", this.intent.getStringExtra("arg_audio_id"))
                intent.putExtra("musicName", this.intent.getStringExtra("arg_audio_title"))
                this.setResult(RESULT_OK, intent)
                finish()
            } else if (data.extras!!.getString("ffmpeg_command_result_type") == "ffmpeg_command_fail"
            ) {
                runOnUiThread {
                    showToastMessage(this, "audio video merging fail.")
                }
            }
        } else {
            finish()
        }
    }

    private fun initViewModel() {
        val vm = ViewModelProviders.of(this, viewModelFactory).get(MediaPostOViewModel::class.java)
    }


    /**
     * The range runs from 0 to the audio duration (default 60), with a fixed gap equal to the
     * video duration, so the selected window always matches the video's length. For example, with
     * a 15-unit video and 60-unit audio, the window is 15 wide and the right thumb starts at 15.
     */
    private fun setupViews() {
        binding.startText.text = intent.getStringExtra("arg_audio_title")
        binding.rangeSeekbar.setMinValue(0f)
        binding.rangeSeekbar.setFixGap(intent.getLongExtra("arg_video_duration", 0L).toFloat())
        binding.rangeSeekbar.setMaxValue(intent.getLongExtra("arg_audio_duration", 60L).toFloat()).apply()
        binding.rangeSeekbar.setMaxStartValue(intent.getLongExtra("arg_video_duration", 0L).toFloat())
            .apply()

        // Each listener holds the activity and casts its target view to the expected widget type.
        // A different widget type in the layout throws ClassCastException on click.
        binding.thumbIcon.setOnClickListener(BackClickListener(binding.thumbIcon, this))
        binding.divider.setOnClickListener(PlayPauseClickListener(binding.divider, this))
        binding.toggleIcon.setOnClickListener(PlayButtonClickListener(binding.toggleIcon, this))
        binding.controlLayout.setOnClickListener(PlayPauseLayoutClickListener(binding.controlLayout, this))
        binding.endText.setOnClickListener(TrimClickListener(binding.endText, this))
        binding.enabledCheckbox.setOnClickListener(MuteToggleClickListener(binding.enabledCheckbox, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Without a video path there is nothing to play. super.onCreate is still called before
        // finish, as Activity requires.
        if (!intent.hasExtra("arg_video_path")) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // The paths are read before setupVideoView, which parses them into Uris.
        videoPath = intent.getStringExtra("arg_video_path")
        audioPath = intent.getStringExtra("arg_audio_path")
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_sort_video_merge_audio)
        setupToolbar(binding.toolbar)
        setupViews()
        initViewModel()
        // Video setup comes last because its callbacks use the binding and seekbars configured
        // above.
        setupVideoView()



        MagtappApplication.logEvent("ixvaren_merge_audio_open", null)
    }

    /**
     * Both players are released here; the ?. calls handle the case where the video never finished
     * preparing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        exoPlayer?.release()
    }

    /**
     * Both tracks are paused on leaving the screen and are not resumed automatically on return.
     */
    override fun onPause() {
        super.onPause()

        mediaPlayer?.pause()
        exoPlayer?.playWhenReady = false
    }

    companion object {
        /**
         * Request code 2000 is the code the caller's onActivityResult receives, and a successful
         * result carries audioVideoPath, musicId and musicName.
         */
        fun start(
            videoPath: String, audioPath: String, videoDuration: Long,
            audioDuration: Long, audioTitle: String, audioId: String,
            activity: AppCompatActivity
        ) {
            val intent = Intent(activity, MergeAudioActivity::class.java)
            intent.putExtra("arg_audio_title", audioTitle)
            intent.putExtra("arg_video_path", videoPath)
            intent.putExtra("arg_audio_path", audioPath)
            intent.putExtra("arg_audio_id", audioId)
            intent.putExtra("arg_video_duration", videoDuration)
            intent.putExtra("arg_audio_duration", audioDuration)
            activity.startActivityForResult(intent, 2000)
        }
    }

    class BackClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val iv = targetView as ImageView
            activity.onBackPressed()
        }

    }

    class PlayPauseClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            activity.togglePlayback()
        }

    }

    class PlayButtonClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val iv = targetView as AppCompatImageView
            activity.togglePlayback()
        }

    }

    class PlayPauseLayoutClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val ll = targetView as RelativeLayout
            activity.togglePlayback()
        }
    }

    class TrimClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        /**
         * Toggles playback, then reads the current trim and volume settings.
         */
        override fun onClick(v: View?) {
            val tv = targetView as MaterialTextView
            activity.togglePlayback()
            activity.readTrimState()
        }

    }

    /**
     * The checkbox has already changed state when onClick runs. Checked silences the video's own
     * sound and disables and fades the end seekbar. Unchecked restores it to 50, sets volume 0.5
     * and shows "50%". The audio track is left unchanged.
     */
    class MuteToggleClickListener(
        private val targetView: View,
        private val activity: MergeAudioActivity
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val cb = targetView as MaterialCheckBox
            if (activity.binding.enabledCheckbox.isChecked) {
                activity.mediaPlayer!!.setVolume(0f, 0f)
                activity.binding.endSeekbar.isEnabled = false
                activity.binding.endSeekbar.setCornerRadius(0f)
                activity.binding.endSeekbar.alpha = 0.4f
            } else {
                activity.binding.endSeekbar.isEnabled = true
                activity.binding.endSeekbar.setMinStartValue(50f)
                activity.binding.endSeekbar.setCornerRadius(1f)
                activity.binding.endSeekbar.alpha = 1f
                activity.mediaPlayer!!.setVolume(0.5f, 0.5f)
                activity.binding.elapsedText.text = "50%"
            }
        }

    }
}
