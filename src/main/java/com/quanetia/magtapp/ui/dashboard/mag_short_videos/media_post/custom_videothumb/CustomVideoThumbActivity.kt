/*
 * Lets the user pick a cover frame from a video and returns the choice to the calling activity.
 * The launching intent supplies the video URI, duration, width and height. A view pager with one
 * page per seek bar position follows the seek bar. When Next is tapped, a landscape video has its
 * chosen frame pulled out with Glide, saved as a JPEG and cropped to 9:16 with UCrop, returning
 * type "image" with the cropped path. Any other video returns type "video" with the seek bar
 * position. The crop result arrives back in onActivityResult under request code 69.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.custom_videothumb

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.base.BaseActivity
import app.databinding.VideoPagerBinding
import app.storage.StorageUtils
import app.videocover.VideoCoverPagerAdapter
import com.yalantis.ucrop.UCrop
import java.io.File

class CustomVideoThumbActivity : BaseActivity() {

    private lateinit var binding: VideoPagerBinding
    private var videoUri: String? = null
    private var videoDuration: Long = 0
    private var videoWidth = 0
    private var videoHeight = 0
    private var frameAdapter: VideoCoverPagerAdapter? = null

    /**
     * The caller gets this activity's result in its own onActivityResult under request code 234,
     * and the extra keys here must match the ones onCreate reads.
     */
    companion object Launcher {
        /**
         * Launch custom video thumb
         *
         * @param videoURI : Video URI
         * @param videoDuration : Video duration
         * @param videoWidth : Video width
         * @param videoHeight : Video height
         * @param activity : Activity
         */
        fun start(
            videoURI: String,
            videoDuration: Long,
            videoWidth: Int,
            videoHeight: Int,
            activity: AppCompatActivity
        ) {
            val intent = Intent(activity, CustomVideoThumbActivity::class.java)
            intent.putExtra("arg_video_uri", videoURI)
            intent.putExtra("arg_video_width", videoWidth)
            intent.putExtra("arg_video_height", videoHeight)
            intent.putExtra("arg_video_duration", videoDuration)
            activity.startActivityForResult(intent, 234)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("arg_video_uri")) {
            videoUri = intent.getStringExtra("arg_video_uri")!!
            Uri.parse(intent.getStringExtra("arg_video_uri")!!)
            // Missing extras fall back to 0, and a zero duration makes setupViewPager close the
            // activity.
            videoDuration = intent.getLongExtra("arg_video_duration", 0)
            videoWidth = intent.getIntExtra("arg_video_width", 0)
            videoHeight = intent.getIntExtra("arg_video_height", 0)
            // The binding must be set before setupListeners runs, because both the listeners and
            // the pager setup use its views.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_custom_thumb)
            setSupportActionBar(binding.toolbar)
            setupListeners()
            MagtappApplication.logEvent("shorts_video_custom_video_thumb")
        } else {
            finish()
        }
    }

    private fun setupListeners() {
        binding.goBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvNext.setOnClickListener {
            // For example, a 1920x1080 video takes the frame-and-crop path, while 1080x1920 or a
            // square video returns only the position.
            if (videoWidth > videoHeight) {
                binding.progressBar.visibility = View.VISIBLE
                Glide.with(this@CustomVideoThumbActivity)
                    .asBitmap()
                    .load(videoUri)
                    .apply(RequestOptions().frame((binding.seekBar.progress * 1000000).toLong()))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The saved JPEG's path becomes the file URI that is handed to the
                            // cropper.
                            val coverImagePath = StorageUtils.saveJpeg(
                                resource,
                                StorageUtils.createVideoPosterPath(this@CustomVideoThumbActivity)
                            )
                            // The crop starts 300 ms later on this thread's looper, and if the
                            // thread has no looper the crop never starts and the progress bar
                            // stays visible.
                            val looper = Looper.myLooper()
                            if (looper != null) {
                                val handler = Handler(looper)
                                handler.postDelayed(
                                    { startCrop(Uri.fromFile(File(coverImagePath))) }, 300
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                val returnIntent = Intent()
                // The position uses the same units as the duration extra, so the caller can map it
                // back to a time in the video.
                returnIntent.putExtra("position", binding.seekBar.progress)
                returnIntent.putExtra("type", "video")
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        // If either check fails the activity closes without calling setResult, so the caller sees
        // RESULT_CANCELED.
        if (videoDuration > 0 && videoUri != null) {
            frameAdapter = VideoCoverPagerAdapter(this, videoDuration, videoUri!!)
            binding.viewPager.apply {
                setScrollDurationFactor(0.0)
                adapter = frameAdapter
                // With the page limit equal to the duration, every frame page stays loaded while
                // the user scrolls.
                offscreenPageLimit = videoDuration.toInt()
                // Returning true swallows every touch, so the pager only moves when the seek bar
                // moves it.
                setOnTouchListener { _, _ ->
                    true
                }
            }
            binding.seekBar.apply {
                max = videoDuration.toInt()
                progress = 0
            }
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Each progress change, whether from the user or from code, sets the pager to
                    // the page with the same index.
                    binding.viewPager.currentItem = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        } else
            finish()

    }

    /**
     * Hiding the progress bar ends the loading state that the Next button started.
     */
    private fun startCrop(uri: Uri) {
        binding.progressBar.visibility = View.GONE
        val options = UCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setFreeStyleCropEnabled(false)
        options.setHideBottomControls(false)
        // The source and destination are the same URI, so the cropped image overwrites the saved
        // poster file.
        UCrop.of(uri, uri).withAspectRatio(9f, 16f).withOptions(options)
            .start(this, 69)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop leaves this activity open so the user can pick a frame again.
        if (resultCode == RESULT_OK && requestCode == 69) {
            val resultUri = UCrop.getOutput(data!!)
            if (resultUri != null) {
                val intent = Intent()
                intent.putExtra("type", "image")
                intent.putExtra("path", resultUri.toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

}
