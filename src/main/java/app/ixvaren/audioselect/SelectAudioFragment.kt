/*
 * Shows a paged list of audio tracks for one category, previews a track with ExoPlayer, and when a
 * track is chosen downloads it through DownloadManager if it is not already on disk, then opens
 * MergeAudioActivity with it. Taps reach the fragment through the adapter callbacks onAudioPlay,
 * onAudioDownload and onAudioDeselect, and DownloadTracker reports progress, completion and
 * failure back through its listener methods. onAudioDownload records selectedPosition and
 * filePath, and the later download callbacks read them, so only the most recent choice is
 * followed. The player exists only between onStart and onStop, and is created and released there.
 */
package app.ixvaren.audioselect

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.base.CoroutineFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.addaudio.MergeAudioActivity
import app.databinding.ProgressListBinding2
import download.DownloadTracker
import app.helpers.ContextUtils
import app.helpers.runOnMainThread
import app.helpers.showToastMessage
import app.mediapost.MediaPostViewModel
import app.videocover.AudioFilePagingAdapter as SelectPlayAudioPaginationAdapter
import java.io.File

class SelectAudioFragment : CoroutineFragment(),
    SelectPlayAudioPaginationAdapter.AudioFileListener,
    DownloadTracker.Listener {

    private lateinit var binding: ProgressListBinding2
    private lateinit var viewModel: MediaPostViewModel
    /**
     * -1 means no item has been chosen yet; progress updates and playAudio both read this index.
     */
    private var selectedPosition = -1
    /**
     * Kept so that onDownloadSucceeded can hand the finished file to playAudio, because the
     * completion callback carries only an id.
     */
    private var filePath: String = ""
    private var categoryName: String? = null
    private var downloadId: Long = 0
    private var downloadTracker: DownloadTracker? = null
    /**
     * The adapter is built with this fragment as its listener, which is how taps on rows arrive
     * here.
     */
    private val adapter = SelectPlayAudioPaginationAdapter(this)
    /**
     * Null before onStart and after onStop; each !! use of it relies on being called between those
     * two.
     */
    private var player: ExoPlayer? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * preparePlayer.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(requireContext(), "exoplayer-samples")
    }


    /**
     * Builds a single-file progressive source read through dataSourceFactory, so a plain remote or
     * local audio URL can be played.
     */
    private fun createMediaSource3(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Runs on the main thread through onDownloadFailed, clearing the adapter's selection before
     * the toast appears.
     */
    private fun handleDownloadFailed() {
        adapter.resetSelection()
        showToastMessage(requireActivity(), "File Download fail")
    }

    private fun onDownloadSucceeded() {
        showToastMessage(requireActivity(), "File Downloaded")
        playAudio(filePath)
    }

    /**
     * Takes the track's duration, name and id from the adapter item and the video path and
     * duration from the host activity's intent. A missing extra becomes "" or 0; a null item or
     * null field throws at the !!.
     */
    private fun playAudio(audioPath: String) {
        adapter.clearSelection()
        // Uses selectedPosition, so this must run after onAudioDownload has set it. With -1 the
        // item lookup cannot succeed.
        val data = adapter.getItemAt(selectedPosition)
        val videoPath =
            requireActivity().intent.getStringExtra(ARG_VIDEO_PATH) ?: ""
        val videoDuration =
            requireActivity().intent.getLongExtra(ARG_VIDEO_DURATION, 0L)
        MergeAudioActivity.start(
            videoPath,
            audioPath,
            videoDuration,
            data!!.duration!!,
            data.name!!,
            data.id!!,
            requireActivity() as AppCompatActivity
        )
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Swaps in the new source, replacing whatever the player had; initializePlayer must already
     * have run in onStart.
     */
    private fun preparePlayer(url: String) {
        val audioUri = Uri.parse(url)
        val audioSource = createMediaSource3(audioUri)
        player!!.prepare(audioSource)
    }

    private fun setupRecycler() {
        binding.list.adapter = adapter
    }

    private fun observeAudios() {
        // Scoped to the activity, so this fragment shares the MediaPostViewModel instance of its
        // host activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(MediaPostViewModel::class.java)
        // categoryName is read from arguments in onCreate; if the argument is missing, the !!
        // throws here.
        viewModel.getCategoryAudios(categoryName!!)
            .observe(viewLifecycleOwner) { audios ->
                binding.setLoading(true)
                // submitData is bound to the view lifecycle, and each new emission replaces the
                // list the adapter shows.
                adapter.submitData(viewLifecycleOwner.lifecycle, audios)
            }
    }

    private fun setupDownloadTracker() {
        downloadTracker = DownloadTracker(requireContext()).apply {
            addListener(this@SelectAudioFragment)
        }
        binding.setLoading(false)
    }

    /**
     * Only rows currently bound on screen are updated. A position that is off screen or -1 finds
     * no holder, and the method returns without changes.
     */
    private fun updateProgress(position: Int, progress: Int) {
        val viewHolder =
            binding.list.findViewHolderForAdapterPosition(position) as? SelectPlayAudioPaginationAdapter.AudioFileViewHolder ?: return
        viewHolder.binding.progressBar.progress = progress.toFloat()
    }

    // region override

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * The id is ignored, so progress always goes to the row at selectedPosition.
     */
    override fun onDownloadProgress(progress: Int, id: Long) {
        updateProgress(selectedPosition, progress)
    }

    fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryName = it.getString(ARG_CATEGORY_NAME)
        }
    }

    override fun onAudioPlay(adapterPosition: Int, url: String) {
        preparePlayer(url)
        player!!.playWhenReady = true
    }

    /**
     * For example, if path already exists, the download is skipped and playAudio runs at once.
     * Otherwise a request is enqueued, tracking starts, and the result arrives later through
     * onDownloadComplete or onDownloadFailed.
     */
    override fun onAudioDownload(position: Int, path: String, fileUrl: String) {
        selectedPosition = position
        filePath = path
        val file = File(path)
        if (!file.exists()) {
            // Resets the row's bar to 0 before the download starts.
            updateProgress(position, 0)
            val uri = Uri.parse(fileUrl)
            val request = DownloadManager.Request(uri)
            request.apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                // Only the name of path is used; the file is saved in the app's external files
                // directory under AudioFile.
                setDestinationInExternalFilesDir(
                    requireContext(),
                    "AudioFile",
                    file.name
                )
                setMimeType("*/*")
            }
            val downloadManager = ContextUtils.getDownloadManager(requireContext())
            // enqueue returns the id that the tracker uses to follow this one download.
            downloadId = downloadManager.enqueue(request)
            downloadTracker!!.startTracking(downloadId)
        } else {
            playAudio(path)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_audio_by_categories, container, false)
        // The tracker must exist before any tap, because onAudioDownload dereferences it with !!.
        setupDownloadTracker()
        observeAudios()
        setupRecycler()
        return binding.root
    }


    // region download tracker listeners

    override fun onDownloadStarted(id: Long) {

    }

    override fun onDownloadComplete(id: Long) {
        // Toasts and starting an activity are UI work, so the work is posted through
        // runOnMainThread.
        runOnMainThread {
            onDownloadSucceeded()
        }
    }

    override fun onDownloadFailed(reason: Int) {
        runOnMainThread {
            handleDownloadFailed()
        }
    }


    // endregion

    override fun onPause() {
        super.onPause()
        // Only pauses here; the player is released later, in onStop.
        player!!.playWhenReady = false
        adapter.clearSelection()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onAudioDeselect(position: Int) {
        // -1 means nothing was playing, so the player is left alone; stop(true) also resets the
        // player.
        if (position != -1)
            player!!.stop(true)
        if (position > -1) {
            val holder = binding.list.findViewHolderForAdapterPosition(
                position
            ) as? SelectPlayAudioPaginationAdapter.AudioFileViewHolder ?: return
            holder.binding.setSelected(false)
        }
    }

    // endregion


    public companion object FACTORY {
        /**
         * These keys are used both for the arguments bundle and for reading the host activity's
         * intent extras.
         */
        private const val ARG_CATEGORY_NAME = "arg_category_name"
        private const val ARG_VIDEO_DURATION = "arg_video_duration"
        private const val ARG_VIDEO_PATH = "arg_video_path"

        /**
         * audioDuration is stored under the video-duration key; onCreate reads only the category
         * name back from arguments.
         */
        fun newInstance(
            categoryName: String?,
            videoPath: String,
            audioDuration: Long
        ): SelectAudioFragment {
            return SelectAudioFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_NAME, categoryName)
                    putLong(ARG_VIDEO_DURATION, audioDuration)
                    putString(ARG_VIDEO_PATH, videoPath)
                }
            }
        }
    }

}
