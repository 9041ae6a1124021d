/*
 * Shows one audio track's profile screen: its art, name, artist and video count, a streamed
 * preview through ExoPlayer, and a paged list of short videos that use the track. A page token
 * posted to the view model's trigger starts each load. Each response fills the adapter and sets
 * the next token, and when it carries track info it prepares the player and wires the play and
 * download buttons. Downloads go through the app-wide Fetch instance, whose shared listener acts
 * only on this screen's current request and, on completion, opens media selection with the local
 * file. A local broadcast receiver mirrors a running video upload in a card inflated from a view
 * stub. onCreate must build the binding, skeleton, player, adapter and Fetch before the view
 * model, because its callbacks use all of them.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import app.shorts.myvideos.VideosAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.gson.Gson
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioInfo
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.CreatePostAudioRequest
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.MediaPostActivity
import app.ui.audio.AudioVideoViewModelFactory as AudioProfileModelFactory
import app.ui.audio.AudioVideoViewModel as AudioProfileViewModel
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import app.databinding.CollapsingProgressBinding
import app.databinding.CircularProgressBinding as MediaUploadProgressBinding
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.helpers.visible
import app.helpers.gone
import app.helpers.showToastMessage

/**
 * Serves as both the adapter's click listener and the player's event listener, so video taps and
 * playback state changes both arrive here.
 */
class ShortsAudioProfileActivity : BaseActivity(), KodeinAware, VideosAdapter.Listener.OnVideoClickListener,
    Player.EventListener {

    /**
     * Kodein resolves viewModelFactory from the nearest enclosing container.
     */
    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: AudioProfileModelFactory by instance()

    private lateinit var viewModel: AudioProfileViewModel
    private lateinit var binding: CollapsingProgressBinding
    /**
     * Set once back is pressed, so the once-per-second progress loop stops touching the UI while
     * the screen closes.
     */
    private var backPressed = false
    private lateinit var adapter: VideosAdapter
    private lateinit var loadingSkeleton: ViewSkeletonScreen
    /**
     * Track length in milliseconds, read from the player at the first READY state and kept after
     * that; the progress percentage divides by it.
     */
    private var duration: Int = 0
    private var musicId: String? = null
    private lateinit var simpleExoplayer: SimpleExoPlayer
    /**
     * Position saved by savePlaybackState; playAudio seeks here after preparing, so a re-prepared
     * source resumes where it stopped.
     */
    private var playbackPosition = 0L
    /**
     * The request this screen is waiting on; the listener ignores every download whose id differs,
     * and the copy that Fetch hands back replaces it.
     */
    private lateinit var request: Request
    private lateinit var fetch: Fetch
    private var downloading = false
    private lateinit var audioInfo: AudioInfo
    /**
     * Stops the same page from being posted twice while a load is in flight; the audio response
     * and a video count of 9019 clear it.
     */
    private var isFetchingPage = false
    private var bindingUploadProgress: MediaUploadProgressBinding? = null
    /**
     * True after the user hides the upload card; broadcasts are then ignored until the download
     * button sets it back to false.
     */
    private var isAudioStopped = false
    private var isPlaying = false
    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private val handler = Handler()
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(this, "exoplayer-sample")
    }
    /**
     * Token for the next page; it is empty before the first load and again once the server returns
     * no further page, and scrolling fetches only while it is non-empty.
     */
    private var nextPage: String = ""
    /**
     * Fetch is shared across the app, so this listener hears every download; each callback first
     * checks that request is initialized and that the ids match before it touches this screen.
     */
    private val fetchListener: FetchListener = object : AbstractFetchListener() {
        override fun onError(download: Download, error: Error, e: Throwable?) {
            super.onError(download, error, e)
            if (this@ShortsAudioProfileActivity::request.isInitialized) {
                if (download.request.id == this@ShortsAudioProfileActivity.request.id) {
                    downloading = false
                    binding.isLoading = false
                    this@ShortsAudioProfileActivity.showToastMessage("Download failed.")
                }
            }

        }

        override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
            if (this@ShortsAudioProfileActivity::request.isInitialized) {
                if (download.request.id == this@ShortsAudioProfileActivity.request.id) {
                    downloading = true
                    this@ShortsAudioProfileActivity.showPlayer(download.progress)
                }
            }
        }

        override fun onCompleted(download: Download) {
            if (this@ShortsAudioProfileActivity::request.isInitialized) {
                if (download.request.id == this@ShortsAudioProfileActivity.request.id) {
                    downloading = false
                    binding.isLoading = false
                    // Keeps the completed request, then hands the local file path to media
                    // selection.
                    this@ShortsAudioProfileActivity.request = download.request
                    openMediaSelect(download.file)
                }
            }
        }

        override fun onCancelled(download: Download) {
            if (this@ShortsAudioProfileActivity::request.isInitialized) {
                if (download.request.id == this@ShortsAudioProfileActivity.request.id) {
                    this@ShortsAudioProfileActivity.showToastMessage("Download Cancelled.")
                    binding.isLoading = false
                }
            }
        }

        // A queued download counts as started, so the download bar appears at the download's
        // current progress.
        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            if (this@ShortsAudioProfileActivity::request.isInitialized) {
                if (download.request.id == this@ShortsAudioProfileActivity.request.id) {
                    downloading = true
                    binding.isLoading = true
                    this@ShortsAudioProfileActivity.showPlayer(download.progress)
                }
            }
        }
    }

    // Shows the progress of a running short-video upload
    private val uploadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only intents with a status extra are handled; progress defaults to 0, and the card is
        // updated only when videoData is present.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("status")?.let { status ->
                val progress = intent.getIntExtra("progress", 0)
                val videoData = intent.getStringExtra("videoData")
                if (!isAudioStopped) {
                    // The listener is set before inflating, so the first broadcast binds the
                    // inflated card and shows progress; later broadcasts find the stub already
                    // inflated and update through the non-null check below.
                    binding.includedLayout.setOnInflateListener { _, view ->
                        bindingUploadProgress = DataBindingUtil.bind(view!!)
                        videoData?.let { data ->
                            showUploadProgress(
                                status,
                                progress,
                                data
                            )
                        }
                    }
                    if (!binding.includedLayout.isInflated) {
                        binding.includedLayout.viewStub!!.inflate()
                    }
                    if (bindingUploadProgress != null) {
                        videoData?.let { data -> showUploadProgress(status, progress, data) }
                    }
                }
            }

        }
    }


    private fun setupRecycler() {
        // The back arrow reuses onBackPressed, so it also saves the playback position.
        binding.backImage.setOnClickListener { onBackPressed() }
        adapter = VideosAdapter(this, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onVideoClick(position: Int) {
        // The current list goes to the view model before the launch, and the next screen gets the
        // tapped position, music id, a source tag and the current page token.
        viewModel.saveShorts(adapter.getVideoList())

        startActivity(
            Intent(this, MyAllShortsVideosActivity::class.java)
                .putExtra("video_id_position", position)
                .putExtra("music_id", musicId)
                .putExtra("from_which_activity", "load_audio_videos")
                .putExtra("page", nextPage)
        )
    }


    /**
     * Prepares the stream, seeks to the saved position and registers for state changes;
     * playWhenReady stays at its default false, so playback waits for the play button.
     */
    private fun playAudio(url: String) {
        setSource(url)
        simpleExoplayer.seekTo(playbackPosition)
        simpleExoplayer.addListener(this)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // The duration is captured only on the first READY, while it is still zero.
                if (duration == 0)
                    duration = simpleExoplayer.duration.toInt()
                updateProgress()
            }
            Player.STATE_ENDED -> {
                // At the end of the track only the binding's playing flag is cleared.
                binding.isPlaying = false
            }
        }

    }

    /**
     * Shows the download bar at the given percent and hides it once it reaches 100; for example,
     * 40 leaves the bar visible at 40, and 100 sets loading back to false.
     */
    private fun showPlayer(status: Int) {
        binding.isLoading = true
        binding.downloadProgressBar.progress = status.toFloat()
        if (status == 100) binding.isLoading = false
    }

    /**
     * Runs for every page response that carries music_info, so each such response prepares the
     * player again and sets the button handlers again.
     */
    private fun showAudioInfo(response: AudioInfo) {
        audioInfo = response
        binding.countText.text = response.name
        binding.titleText.text = response.artist
        binding.statusText.text = response.videoCount.toString() + " Videos"

        Glide.with(this)
            .load(response.image)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_music)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.NORMAL)
            )
            .into(binding.shareImage)
        playAudio(response.url)

        // isPlaying records what this button last asked for, not what the player reports; each tap
        // flips it, swaps the icon and toggles playWhenReady.
        binding.playPauseButton.setOnClickListener {
            if (!isPlaying) {

                binding.playPauseButton.
                    setImageResource(R.drawable.exo_icon_pause)
                isPlaying = true
                binding.isPlaying = true
                resumePlayer()
            } else {
                binding.playPauseButton
                    .setImageResource(R.drawable.ic_play_curve)

                isPlaying = false
                binding.isPlaying = false
                pausePlayer()
            }
        }

        // The download button is made visible and wired only on API levels above N (24).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.llAudioBtn.visible()
            // Starting a download also re-enables the upload broadcasts that Hide had silenced.
            binding.llAudioBtn.setOnClickListener { _ ->
                downloadAudio(audioInfo.url)
                isAudioStopped = false
            }
        }
    }

    /**
     * Builds a progressive single-file source over the lazily created default data source factory.
     */
    private fun createDataSource(uri: Uri) = ProgressiveMediaSource.Factory(
        dataSourceFactory
    )
        .createMediaSource(uri)

    private fun initPlayer() {
        simpleExoplayer = SimpleExoPlayer.Builder(this).build()
    }

    private fun pausePlayer() {
        simpleExoplayer.playWhenReady = false
    }

    private fun resumePlayer() {
        simpleExoplayer.playWhenReady = true
    }

    private fun setSource(url: String) {
        val uri = Uri.parse(url)
        val mediaSource = createDataSource(uri)
        // Preparing with a new source replaces whatever the player held before.
        simpleExoplayer.prepare(mediaSource)
    }

    private fun updateProgress() {
        if (!backPressed) {
            binding.progressBar.progress =
                simpleExoplayer.currentPosition.toFloat() / duration * 100
            val position = simpleExoplayer.currentPosition
            // Reschedules itself every second only while the player reports playing, so a pause
            // ends the loop and a later READY event starts it again.
            if (simpleExoplayer.isPlaying) {
                handler.postDelayed({ updateProgress() }, 1000)
            }
        }
    }

    /**
     * HASHTAG is sent empty, and AUDIODATA carries the track id, name and duration as JSON, with
     * the local file path in place of the remote url.
     */
    private fun openMediaSelect(url: String){
        val intent = Intent(this, MediaSelectActivity::class.java)
        intent.putExtra("HASHTAG", "")

        val gson = Gson()
        intent.putExtra(
            "AUDIODATA",
            gson.toJson(
                CreatePostAudioRequest(
                    audioInfo.id,
                    audioInfo.name,
                    url,
                    audioInfo.duration
                )
            )
        )
        startActivity(
            intent
        )
    }

    private fun savePlaybackState() {
        // Stopping drops the prepared source, so the player has to be prepared again before it can
        // play.
        playbackPosition = simpleExoplayer.currentPosition
        simpleExoplayer.stop()
    }

    private fun downloadAudio(url: String) {
        // Takes everything after the first '/' and URL-decodes it; for example, "x/tune%20one.mp3"
        // becomes "tune one.mp3", which is placed under the app's AudioFile directory.
        val path = url.substring(url.indexOf('/') + 1, url.length)
        val pathDecoded = java.net.URLDecoder.decode(path, "UTF-8")

        // Throws if getExternalFilesDir returns null.
        val directory = this.getExternalFilesDir("AudioFile")!!
        val filePath = "${directory.path}/$pathDecoded"

        // check if file is already downloaded
        val musicFile = File(filePath)
        // Rejects any path whose canonical form falls outside the directory, such as a decoded
        // name containing "../".
        if (!musicFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            showToastMessage("Download failed.")
            return
        }

        // An existing file is reused with no new download.
        if (musicFile.exists()) {
            // action when file exists
            openMediaSelect(filePath)
        } else {
            // start downloading music file
            request = Request(url, filePath)
            request.priority = com.tonyodev.fetch2.Priority.HIGH

            // Fetch passes back the enqueued request, which replaces the local one.
            fetch.enqueue(request, {
                request = it
            })
            // Shows the bar at 0 before any progress arrives; the listener added next is removed
            // only in onDestroy.
            showPlayer(0)
            fetch.addListener(fetchListener)
        }

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[AudioProfileViewModel::class.java]
        // The music_id extra is required; if it is missing, this line throws.
        musicId = intent.getStringExtra("music_id")
        viewModel.musicId = musicId!!

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val totalItemCount: Int

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                totalItemCount = layoutManager!!.findLastVisibleItemPosition()
                // A fetch starts when the last visible row is the adapter's last item, a next page
                // exists and no fetch is pending; for example, with 20 items, reaching position 19
                // triggers it.
                if (totalItemCount == adapter.getItemCount() - 1

                    && nextPage.isNotEmpty() && isFetchingPage == false
                ) {
                    isFetchingPage = true
                    Log.d("############", "onScrolled: $totalItemCount")
                    viewModel.trigger.postValue(nextPage)
                }
            }
        })

        viewModel.getVideoCount().observe(this,
            Observer {
                if (it == null)
                    return@Observer

                // Null counts are ignored, and only a count of exactly 9019 clears the fetching
                // flag and hides the skeleton.
                if (it == 9019) {
                    isFetchingPage = false
                    loadingSkeleton.hide()
                }

            })

        viewModel.audioResponse.observe(this,
            Observer {
                isFetchingPage = false
                loadingSkeleton.hide()
                // An error or an empty page clears nextPage so scrolling stops asking for more;
                // track info is shown only on a non-empty success.
                if (!it.error && it.data.isNotEmpty()) {

                    if (it.music_info != null) {
                        showAudioInfo(it.music_info)
                    }
                    // A null next_page becomes empty, which ends paging.
                    nextPage = it.next_page ?: ""
                    adapter.setVideoList(ArrayList(it.data))

                } else {
                    nextPage = ""
                }
            })

        // Posting the empty token starts the first load.
        viewModel.trigger.postValue(nextPage)
    }

    private fun initUploadState() {
        // Fetch must be set before any download can start, and onDestroy checks that it is
        // initialized before removing the listener.
        fetch = MagtappApplication.getDownloadManager()

        binding.isLoading = false
        binding.isPlaying = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first; the position is then saved and the player stopped,
        // and backPressed halts progress updates.
        savePlaybackState()
        backPressed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_shorts_audio_profile
        )
        // Order matters: the response observers hide the skeleton, call into the player and fill
        // the adapter, so all three must exist before initViewModel starts the first load.
        setupSkeleton()
        initPlayer()
        setupRecycler()
        initUploadState()
        initViewModel()
    }

    override fun onDestroy() {
        // The position is saved and the player stopped before release; the receiver registered in
        // onResume is removed here.
        savePlaybackState()
        simpleExoplayer.release()
        if (this::fetch.isInitialized) {
            fetch.removeListener(fetchListener)
        }
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(uploadReceiver)
        super.onDestroy()
    }

    private fun setupSkeleton() {
        loadingSkeleton = Skeleton.bind(binding.root)
            .load(R.layout.item_skeleton_audio_info)
            .shimmer(true)
            .angle(30)
            .color(R.color.only_dark_gray)
            .duration(1000)
            .show()
    }

    override fun onPause() {
        super.onPause()
        if (this::simpleExoplayer.isInitialized) {
            // Pauses only when the player is actually playing, and clears the binding's playing
            // flag to match.
            if (simpleExoplayer.isPlaying) {
                pausePlayer()
                binding.isPlaying = false

            }
        }
    }

    override fun onResume() {
        if (this::simpleExoplayer.isInitialized) {
            if (simpleExoplayer.isPlaying) {
                resumePlayer()
            } else {
                Log.d("**************", "onResume: not playing")

            }
        }

        // Upload progress broadcasts arrive under this action while the screen is resumed.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                uploadReceiver, IntentFilter(
                    "periodic_upload_short_video"
                )
            )
        super.onResume()
    }

    /**
     * A complete status forces 100% and hides the card after two seconds; an error status shows a
     * retry action that reopens MediaPostActivity with the same video data; any other status shows
     * an in-progress card with a Hide action.
     */
    private fun showUploadProgress(status: String?, progress: Int, videoData: String) {
        bindingUploadProgress!!.cardVideoUploadStatus.visible()
        bindingUploadProgress!!.titleText.text = "Your video is uploading.."
        var progress = progress
        if (status == "complete") {
            bindingUploadProgress!!.titleText.text = "Your video is uploaded."
            progress = 100
            Handler().postDelayed(
                {
                    bindingUploadProgress!!.cardVideoUploadStatus.gone()
                },
                2000
            )

        } else if (status == "error") {
            bindingUploadProgress!!.titleText.text = "Your video uploading fail."
            bindingUploadProgress!!.txtEdit.visible()
            bindingUploadProgress!!.actionText.text = "Close"
            bindingUploadProgress!!.txtEdit.setOnClickListener {
                bindingUploadProgress!!.cardVideoUploadStatus.gone()
                startActivity(
                    Intent(this, MediaPostActivity::class.java)
                        .putExtra("videoData", videoData)
                )
            }
        } else {
            bindingUploadProgress!!.txtEdit.gone()
            bindingUploadProgress!!.actionText.text = "Hide"
        }
        bindingUploadProgress!!.percentText.text = "$progress%"
        bindingUploadProgress!!.progressBar.progress = progress.toFloat()

        // Both Close and Hide dismiss the card and silence further broadcasts until a download
        // re-enables them.
        bindingUploadProgress!!.actionText.setOnClickListener {
            isAudioStopped = true
            bindingUploadProgress!!.cardVideoUploadStatus.gone()
        }

    }

    companion object Launcher {
        /**
         * The only extra set is music_id, which initViewModel requires.
         */
        fun start(musicId: String, context: Context) {
            context.startActivity(
                Intent(context, ShortsAudioProfileActivity::class.java)
                    .putExtra("music_id", musicId)
            )
        }

        fun launch(musicId: String, context: Context) = start(musicId, context)
    }


}

// activity_shorts_audio_profile's views and flags under the names this screen uses (AudioPlayerBinding2
// passes the play button, the download button and the download bar to the base under these fields;
// its loading flag shows the download bar, its empty flag the playing progress).
private val CollapsingProgressBinding.playPauseButton get() = cancelImage
private val CollapsingProgressBinding.llAudioBtn get() = contentLayout
private val CollapsingProgressBinding.downloadProgressBar get() = secondaryProgressBar
/**
 * Reads and writes go straight to the binding's loading variable, and nothing is stored here.
 */
private var CollapsingProgressBinding.isLoading: Boolean?
    get() = loading
    set(value) {
        loading = value
    }
/**
 * Reads and writes go straight to the binding's empty variable, which stays null until something
 * sets it.
 */
private var CollapsingProgressBinding.isPlaying: Boolean?
    get() = empty
    set(value) {
        empty = value
    }
