/*
 * Shows one hashtag's page: header counts, a cover image, a paged list of short videos and an
 * upload-progress card. onCreate binds the layout, setupViews creates the adapter, and
 * initViewModel reads the intent extras. It then either binds a hashtag object passed in as JSON
 * or starts the first load by writing to hashtagVideosQuery. Scrolling to the last item writes
 * nextPage into the same query, and the hashtagVideos observer appends each result and stores the
 * next page, with isPageLoading stopping overlapping requests. Upload progress arrives as local
 * broadcasts that fill a card inflated from a ViewStub.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewStub

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity

import app.shorts.myvideos.VideosAdapter
import app.base.BaseActivity
import app.databinding.CircularProgressBinding
import app.databinding.CourseDetailBinding
import app.dialogs.AlertHelper
import helpers.hide
import helpers.show
import app.util3.AppPreferences
import app.textutil.SocialTextUtil
import app.ixvaren.viewmodel.HashtagViewModel
import app.ixvaren.viewmodel.HashtagViewModelFactory

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class HashTagProfileActivity : BaseActivity(), KodeinAware, VideosAdapter.Listener.OnVideoClickListener {

    companion object {

        val HASHTAG_ID_KEY = "hashtag_id"
        val FROM_ACTIVITY_KEY = "from_activity"
        val HASHTAG_OBJECT_KEY = "hashtag_object"
        /**
         * Puts only the hashtag id in the intent, so FROM_ACTIVITY_KEY is absent and initViewModel
         * takes the branch that fetches the first page.
         */
        fun start(hashtag: String, context: Context) {
            val intent = Intent(context, HashTagProfileActivity::class.java)
            intent.putExtra(HASHTAG_ID_KEY, hashtag)
            context.startActivity(intent)
        }

        fun launch(hashtag: String, context: Context) = start(hashtag, context)
    }

    override val kodein by kodein()
    private val viewModelFactory: HashtagViewModelFactory by instance()

    private lateinit var viewModel: HashtagViewModel
    private lateinit var binding: CourseDetailBinding
    private var bindingUploadProgress: CircularProgressBinding? = null
    /**
     * Set when the user taps the card's action text, and cleared again by the upload button. While
     * it is true, the receiver ignores all upload broadcasts.
     */
    private var uploadHidden: Boolean = false
    /**
     * True from the moment a page request is made until hashtagVideos or the 9010 signal from
     * sizeObserver arrives, so later scroll events cannot request the same page twice.
     */
    private var isPageLoading: Boolean = false
    private lateinit var hashtagadapter: VideosAdapter
    /**
     * Records whether any video response has arrived, so the 9010 signal from sizeObserver shows
     * "No Videos Found" only before the first result.
     */
    private var hasResponded = false
    private var hashtagId: String? = null
    private var fromActivity: String? = null
    /**
     * Holds the next page token. An empty value means no further page, and the scroll listener
     * then never requests more.
     */
    private var nextPage: String = ""
    /**
     * Needs hashtagadapter from setupViews to exist already, and needs the HASHTAG_ID_KEY extra,
     * because hashtagId!! throws without it.
     */
    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HashtagViewModel::class.java)
        viewModel.clearCache()
        fromActivity = intent.getStringExtra(FROM_ACTIVITY_KEY)
        hashtagId = intent.getStringExtra(HASHTAG_ID_KEY)
        viewModel.hashtag = hashtagId!!
        binding.titleText.text = "#${hashtagId}"
        binding.lessonsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val positionView = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 items, last visible position 19, nextPage "2" and no load
                // running, page "2" is requested. Later scroll events are skipped until a response
                // clears isPageLoading.
                if (positionView == hashtagadapter.itemCount - 1 && nextPage.isNotEmpty() && !isPageLoading) {
                    isPageLoading = true
                    binding.progressBarBottom.show()
                    Log.d("############", "onScrolled: $positionView")
                    viewModel.hashtagVideosQuery.value = nextPage
                }
            }
        })

        viewModel.hashtagVideos.observe(
                this,
                Observer {
                    // Every response, including an error, ends the loading state and hides the
                    // bottom spinner before the data is checked.
                    isPageLoading = false
                    hasResponded = true
                    binding.progressBarBottom.hide()
                    binding.tvNoVideosFound.hide()
                    if (!it.error) {
                        if (it.data.isNotEmpty()) {
                            if (it.hashtag_info != null) {
                                bindHashtagInfo(it.hashtag_info)
                            }
                            // A null next_page becomes empty, which stops further paging. Results
                            // are appended, so earlier pages stay in the list.
                            nextPage = it.next_page ?: ""
                            hashtagadapter.appendVideos(it.data as ArrayList<VideoShortsItem>)
                        } else {
                            // An empty page ends paging even if the server gave a next page.
                            nextPage = ""
                        }

                    } else {
                        nextPage = ""
                    }

                }
        )
        viewModel.sizeObserver.observe(
                this,
                Observer {
                    if (it == null) return@Observer
                    // On the 9010 value the loading state is cleared. The empty message appears
                    // only if hashtagVideos has never answered.
                    if (it == 9010) {
                        isPageLoading = false
                        binding.progressBarBottom.hide()
                        if (!hasResponded) {
                            binding.tvNoVideosFound.text = "No Videos Found"
                            binding.tvNoVideosFound.show()
                        }
                    }
                }
        )

        // From the full profile screen, the hashtag and its first videos come as JSON under
        // HASHTAG_OBJECT_KEY, so no first request is made. Paging resumes at "2" whether or not
        // the list was empty.
        if (fromActivity == "VIEW_FULL_PROFILE") {
            val hashObject = Gson().fromJson<Data>(intent.getStringExtra(HASHTAG_OBJECT_KEY), Data::class.java)
            bindHashtagInfo(hashObject)
            hashtagadapter.setVideoList(hashObject.videos as ArrayList<VideoShortsItem>)
            if (hashObject.videos!!.isNotEmpty()) {
                hasResponded = true
                binding.tvNoVideosFound.hide()
            } else {
                hasResponded = true
                binding.tvNoVideosFound.text = "No Videos Found"
                binding.tvNoVideosFound.show()
            }
            nextPage = "2"
        } else {
            // The first load is sent with an empty query. nextPage stays empty until the response
            // supplies one.
            nextPage = ""
            viewModel.hashtagVideosQuery.value = nextPage
        }
    }

    /**
     * Assumes bindingUploadProgress is already bound. "complete" forces 100% and hides the card
     * after 2000 ms. "error" shows an edit action that reopens MediaPostActivity with the same
     * videoData. Any other status counts as in progress, so "uploading" with 40 shows "40%".
     */
    private fun showUploadStatus(status: String, progress: Int, data: String) {

        var progress_new = progress
        bindingUploadProgress!!.cardVideoUploadStatus.show()
        bindingUploadProgress!!.valueText.text = "Your video is uploading.."
        if (status == "complete") {
            bindingUploadProgress!!.valueText.text = "Your video is uploaded."
            progress_new = 100
            Handler().postDelayed({
                bindingUploadProgress!!.cardVideoUploadStatus.hide()
            }, 2000)

        } else if (status == "error") {
            bindingUploadProgress!!.valueText.text = "Your video uploading fail."
            bindingUploadProgress!!.txtEdit.show()
            bindingUploadProgress!!.actionText.text = "Close"
            bindingUploadProgress!!.txtEdit.setOnClickListener() {
                bindingUploadProgress!!.cardVideoUploadStatus.hide()

                val launchNextActivity = Intent(this@HashTagProfileActivity, MediaPostActivity::class.java)
                launchNextActivity.putExtra("videoData", data)
                startActivity(launchNextActivity)
            }
        } else {
            bindingUploadProgress!!.txtEdit.hide()
            bindingUploadProgress!!.actionText.text = "Hide"
        }
        bindingUploadProgress!!.percentText.text = progress_new.toString() + "%"
        bindingUploadProgress!!.progressBar.progress = progress_new.toFloat()
        // Hiding the card sets uploadHidden, so later broadcasts leave it hidden until the upload
        // button is tapped again.
        bindingUploadProgress!!.actionText.setOnClickListener() {
            uploadHidden = true
            bindingUploadProgress!!.cardVideoUploadStatus.hide()
        }

    }

    /**
     * Must run before initViewModel, because the view model setup and its observers use
     * hashtagadapter.
     */
    private fun setupViews() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.uploadButton.setOnClickListener {
            uploadHidden = false
            // Guest users get the login dialog instead of the media picker. The picker receives
            // the hashtag so the new video is tied to it.
            if (AppPreferences.isGuestUser(this@HashTagProfileActivity)) {
                AlertHelper.showLoginDialog(this@HashTagProfileActivity)
            } else {
                val launchNextActivity = Intent(this, MediaSelectActivity::class.java)
                launchNextActivity.putExtra("HASHTAG", hashtagId)
                launchNextActivity.putExtra("AUDIODATA", "")
                startActivity(launchNextActivity)
            }
        }
        hashtagadapter = VideosAdapter(this, this)
        binding.lessonsList.adapter = hashtagadapter
    }

    /**
     * Requires non-null description and coverImage. Without a cover image, the cover, the overlay
     * and the description are all hidden, even when a description was just set.
     */
    private fun bindHashtagInfo(hashtagInfo: Data) {
        if (hashtagInfo.description!!.isNotEmpty()) binding.descriptionText.text = hashtagInfo.description
        // Each count is passed through SocialTextUtil.formatCount before display.
        binding.viewsText.text = SocialTextUtil.formatCount(hashtagInfo.videoViewCount)
        binding.likesText.text = SocialTextUtil.formatCount(hashtagInfo.videoLikedCount)
        binding.videoCountText.text = SocialTextUtil.formatCount(hashtagInfo.videoCount)
        if (hashtagInfo.coverImage!!.isNotEmpty()) {
            Glide.with(this@HashTagProfileActivity).load(hashtagInfo.coverImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.coverImage)
            binding.coverImage.visibility = View.VISIBLE
            binding.descriptionText.visibility = View.VISIBLE
            binding.coverOverlay.visibility = View.VISIBLE
        } else {
            binding.coverImage.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE
            binding.coverOverlay.visibility = View.GONE
        }
    }

    /**
     * Hands the adapter's current list to viewModel.saveVideos, then opens
     * MyAllShortsVideosActivity with the tapped position, the hashtag and nextPage.
     */
    override fun onVideoClick(position: Int) {
        viewModel.saveVideos(hashtagadapter.getVideoList())
        val intent = Intent(this, MyAllShortsVideosActivity::class.java)
        intent.putExtra("video_id_position", position)
        intent.putExtra("from_which_activity", "load_hashtag_videos")
        intent.putExtra("hashtag_id", hashtagId)
        intent.putExtra("page", nextPage)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hash_tag_profile)
        setupViews()
        initViewModel()
        // Logged after initViewModel, because hashtagId is read from the intent there.
        MagtappApplication.logEvent("shorts_single_hash_tag_open", bundleOf("hashtag" to hashtagId))
    }

    /**
     * Drops broadcasts that lack a status or videoData. A missing progress reads as 0.
     */
    private val uploadStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val status = intent?.getStringExtra("status") ?: return

            val progress = intent.getIntExtra("progress", 0)
            val videoData = intent.getStringExtra("videoData") ?: return
            if (!uploadHidden) {
                // The listener only fires when the stub inflates. It binds the inflated view and
                // shows the status, and later broadcasts reach the card through the existing
                // binding.
                binding.headerBinding.setOnInflateListener(object : ViewStub.OnInflateListener {
                    override fun onInflate(stub: ViewStub, inflated: View) {
                        // Binds the inflated View -- don't call
                        // ViewStub.inflate() beforehand
                        bindingUploadProgress = DataBindingUtil.bind(inflated)
                        showUploadStatus(status, progress, videoData)
                    }
                })
                if (!(binding.headerBinding.isInflated)) {
                    val stub = binding.headerBinding.viewStub
                    stub!!.inflate()
                }
                if (bindingUploadProgress != null) {
                    showUploadStatus(status, progress, videoData)
                }
            }
        }
    }

    /**
     * The receiver stays registered from onResume until destruction, so broadcasts also arrive
     * while the activity is paused.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadStatusReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
                uploadStatusReceiver, IntentFilter("periodic_upload_short_video")
        )
        super.onResume()
    }
}
