/*
 * Shows a paged list of gallery audio tracks, plays a tapped track for preview and hands the
 * chosen one to MergeAudioActivity. Audio comes from the activity-scoped MediaPostViewModel: the
 * list loads pages of pageSize on scroll, and the results are appended to items, the list shared
 * with the adapter. onCreateView must set the view model before the adapter is built, because the
 * lazy items list reads the view model's count. The player exists only between onStart and onStop,
 * and the play, pause and deselect callbacks assume it is there.
 */
package app.ixvaren.audioselect

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mediagallery.MediaGalleryModel as MediaItem
import app.databinding.ProgressListBinding2
import helpers.hide
import app.helpers.runOnMainThread
import helpers.show
import app.helpers.showToastMessage
import app.mediapost.MediaPostViewModel
import app.ui.base.CoroutineFragment
import app.videocover.AudioListAdapter as MeaningPagerAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.MergeAudioActivity

class SelectAudioByCategoriesFragment : CoroutineFragment(), MeaningPagerAdapter.AudioActionListener {

    private lateinit var binding: ProgressListBinding2
    /**
     * True while a page request is in flight, so further scroll events do not start duplicate
     * loads.
     */
    private var loading = false
    private var pageSize = 15
    private var player: ExoPlayer? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(requireContext(), "exoplayer-samples")
    }

    /**
     * Lazy so that viewModel is already set when it is first touched. The count is only the
     * starting capacity, so the list itself starts empty.
     */
    private val items by lazy {
        ArrayList<MediaItem>(
            viewModel.getAudioCount()
        )
    }
    /**
     * The adapter holds this same items list, so every change to items must be followed by a
     * notify call.
     */
    private val adapter by lazy { MeaningPagerAdapter(items, this) }



    private fun setupList() {
        // Loads the next page once the last item is visible and more audio is available
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                (rv.layoutManager as LinearLayoutManager).run {
                    // Loads more only at the last item, when no load is running and fewer items
                    // are held than the view model reports. For example, with a count of 40 and 15
                    // items, reaching position 14 requests the next 15.
                    if (findLastVisibleItemPosition() == items.lastIndex) {
                        if (!loading) {
                            if (viewModel.getAudioCount() != items.size) {
                                loading = true
                                binding.progressTwo.show()
                                loadPage(pageSize)
                            }
                        }
                    }
                }
            }

        })

        // If the view model already holds audio, the whole list is replaced with what is loaded
        // instead of fetching page one again.
        if (viewModel.audioList.isEmpty()) {
            loadPage(pageSize)
        } else {
            viewModel.getAudioLoadedList {
                runOnMainThread {
                    this.binding.setLoading(true)
                    items.clear()
                    items.addAll(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Both read and write storage must be granted. If either is missing, the list is not set up
     * until the permission result arrives.
     */
    private fun hasStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun createPlayer() {

        player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    private fun createMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    private fun loadPage(lim: Int) {
        // The callback is moved to the main thread before it touches views or the adapter's list.
        // The progress indicator and the loading flag are reset even when the page is empty.
        viewModel.loadAudioFromGallery(lim) {
            runOnMainThread {
                this.binding.progressTwo.hide()
                loading = false
                this.binding.setLoading(true)
                if (it.isNotEmpty()) {
                    // New rows go after the existing ones. For example, with 15 items held and 15
                    // returned, rows 15 to 29 are inserted.
                    val insertStart = items.size
                    items.addAll(it)
                    adapter.notifyItemRangeInserted(insertStart, it.size)
                }

            }
        }
    }


    private fun checkPermissionAndLoad() {
        if (!hasStoragePermission()) {
            requestStoragePermission()
        } else {
            setupList()
        }

    }

    private fun requestStoragePermission() {
        // The request code 123 is matched in onRequestPermissionsResult, which then sets up the
        // list.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            123
        )
    }

    private fun playUrl(url: String) {
        val uri = Uri.parse(url)


        val mediaSource = createMediaSource(uri)
        // This throws if called outside onStart..onStop, because the player is null there. It only
        // prepares the source, and onAudioPlay starts playback.
        player!!.setMediaSource(
            mediaSource
        )
        player!!.prepare()
    }

    private fun setupAdapter() {
        binding.list.adapter = adapter
        // The binding's loading variable starts false here and is set true once a page or the
        // cached list arrives.
        binding.setLoading(false)
    }

    val viewCache21 = mutableMapOf<Int, View>()
    private lateinit var viewModel: MediaPostViewModel

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(requireActivity()).get(MediaPostViewModel::class.java)
    }

    /**
     * The player is released on every stop and rebuilt in onStart, so it does not hold its
     * resources while the fragment is not visible.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    fun clearViewCache() {
        viewCache21.clear()
    }

    override fun onAudioPlay(pos: Int, url: String) {
        playUrl(url)
        player!!.playWhenReady = true
    }

    fun releasePlayer() {
        player?.let {
            it.release()
            player = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(ARG_CATEGORY_NAME)
        }

    }

    override fun onAudioClick(position: Int) {
        this.adapter.clearSelection()
        // The video path and duration are read from the hosting activity's intent. A missing path
        // becomes an empty string and a missing duration becomes 0. The track duration is divided
        // by 1000, so 90000 becomes 90.
        var videoPath = requireActivity().intent.getStringExtra(ARG_VIDEO_PATH)
        MergeAudioActivity.start(
            videoPath ?: "",
            items[position].path,
            requireActivity().intent.getLongExtra(ARG_VIDEO_DURATION, 0L),
            items[position].duration / 1000,
            items[position].name,
            "",
            requireActivity() as AppCompatActivity
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_audio_by_categories,
            container,
            false
        )


        setupViewModel()
        setupAdapter()
        checkPermissionAndLoad()

        return binding.root
    }


    override fun onPause() {
        super.onPause()

        adapter.clearSelection()
        // Pauses rather than releases, so playback state survives until onStop frees the player.
        player!!.playWhenReady = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {

        // Continues only if at least two results came back and the first two are both granted.
        // Otherwise the call is passed to the superclass.
        if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            when (requestCode) {
                123 -> {
                    showToastMessage(
                        requireContext(),
                        "Thanks for Giving File Reading Permission"
                    )
                    setupList()
                }
                else -> {

                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAudioDeselect(position: Int) {
        // A position of -1 means nothing was selected, so the player and views are left alone.
        if (position > -1) {
            // Stops playback and resets the player, so a later play must set and prepare a new
            // source.
            player!!.stop(true)
            val itemHolder =
                binding.list.findViewHolderForAdapterPosition(position) as MeaningPagerAdapter.AudioViewHolder?
            if (itemHolder != null) {

                itemHolder.binding.setSelected(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        createPlayer()
    }

    companion object {
        private const val ARG_CATEGORY_NAME: String = "arg_category_name"
        private const val ARG_VIDEO_DURATION: String = "arg_video_duration"
        private const val ARG_VIDEO_PATH: String = "arg_video_path"

        /**
         * Puts the category name, video duration and video path into the fragment arguments under
         * the keys above.
         */
        fun newInstance(videoName: String?, videoPath: String, videoDuration: Long) =
            SelectAudioByCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_NAME, videoName)
                    putLong(ARG_VIDEO_DURATION, videoDuration)
                    putString(ARG_VIDEO_PATH, videoPath)
                }
            }


    }


}
