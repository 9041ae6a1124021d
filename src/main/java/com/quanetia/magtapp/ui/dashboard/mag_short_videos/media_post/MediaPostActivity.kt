/*
 * Collects a short video's post details and hands them off. onCreate reads the video path, any
 * audio, a hashtag and a failed request from the intent, wires the listeners and loads the
 * categories into the spinner. The cover list starts as the picker tile and frame time "0";
 * coverPosition indexes it, and onActivityResult inserts the picker's answers. submitPost reads
 * the video's metadata, turns a frame-time cover into a JPEG and builds a PostUploadRequest, then
 * starts ShortVideoUploadService with it before finishing. Picking audio swaps videoPath for the
 * merged file and sets isFileChange.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.FilterFormBinding
import app.helpers.showToastMessage
import app.mediapost.MediaPostViewModel
import app.mediapost.MediaPostViewModelFactory
import app.storage.StorageUtils
import app.textutil.SocialTextUtil
import app.videocover.PostCoverAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.CreatePostAudioRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post.custom_videothumb.CustomVideoThumbActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.io.File

/**
 * The form that posts a picked short video: a description with its #hashtags and @mentions, a
 * category, an optional action link with its text and a donation amount. The post itself is
 * handed to ShortVideoUploadService as a PostUploadRequest in JSON under "request"; the service
 * compresses and uploads it, and opens this form again with the failed request under "videoData"
 * when the upload fails. The cover row offers the cover picker's tile and the video's frames; the
 * chosen one goes with the post as a JPEG.
 */
class MediaPostActivity : BaseActivity(), KodeinAware, PostCoverAdapter.OnCoverClickListener {

    /**
     * Dependency container found through this context; viewModelFactory is resolved from it
     * lazily, on its first use in onCreate.
     */
    override val kodein by closestKodein()
    private val viewModelFactory: MediaPostViewModelFactory by instance()

    lateinit var binding: FilterFormBinding
    lateinit var viewModel: MediaPostViewModel

    /** The audio picked with the video (MediaSelectActivity's AUDIODATA), or null. */
    var selectedAudio: CreatePostAudioRequest? = null
    /**
     * Path of the video being posted; it is replaced by the merged file once audio is picked, or
     * by a failed request's path.
     */
    private var videoPath: String = ""
    /**
     * Sent as isVideoEdited; it is true when the caller says so, or once audio has been merged.
     */
    private var isFileChange = false
    /**
     * Categories in spinner order, so the spinner's selected position indexes this list directly.
     */
    private var categories: List<VideoCategoryData> = emptyList()
    /** The cover row's entries: the picker's tile, then frame times (µs) or image files. */
    private val covers = arrayListOf("", "0")
    /**
     * Index of the chosen cover in covers; 1 is the frame at time 0.
     */
    private var coverPosition = 1
    private lateinit var coverAdapter: PostCoverAdapter

    /**
     * The video's path and its length in ms, under the names the add-audio listeners
     * (SelectAudioClickListener, MergeAudioClickListener) read them.
     */
    val selectedAudioKey: String? get() = videoPath
    /**
     * The duration is read from the file on every call, giving 0 when the file can't be read.
     */
    val selectedAudioId: Long get() = videoMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

    /**
     * Opens a retriever on videoPath for one key and always releases it. An unreadable file, a
     * missing value or a non-numeric value all give 0.
     */
    private fun videoMetadata(key: Int): Long = MediaMetadataRetriever().let { retriever ->
        try {
            retriever.setDataSource(videoPath)
            retriever.extractMetadata(key)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_media_post)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MediaPostViewModel::class.java)

        videoPath = intent.getStringExtra("arg_video_path") ?: ""
        isFileChange = intent.getBooleanExtra("arg_is_file_change", false)
        val audioData = intent.getStringExtra("AUDIODATA")
        if (!audioData.isNullOrEmpty()) {
            selectedAudio = Gson().fromJson(audioData, CreatePostAudioRequest::class.java)
            binding.tvSelectedAudio.text = selectedAudio!!.name
            // Only when audio is given does its label get MergeAudioClickListener.
            binding.tvSelectedAudio.setOnClickListener(MergeAudioClickListener(binding.tvSelectedAudio, this))
        }
        val hashtag = intent.getStringExtra("HASHTAG")
        if (!hashtag.isNullOrEmpty()) {
            // A hashtag "dance" starts the description as a highlighted "#dance ".
            binding.descriptionInput.setText(SocialTextUtil.highlightHashtags("#$hashtag "))
        }
        // A failed upload comes back with its request, which fills the form again.
        intent.getStringExtra("videoData")?.let { restoreRequest(Gson().fromJson(it, PostUploadRequest::class.java)) }

        binding.goBack.setOnClickListener(BackClickListener(binding.goBack, this))
        binding.tvHashtag.setOnClickListener(HashtagClickListener(binding.tvHashtag, this))
        binding.tvFriends.setOnClickListener(MentionClickListener(binding.tvFriends, this))
        binding.tvChooseButtonText.setOnClickListener(ActionClickListener(binding.tvChooseButtonText, this))
        binding.linPost.setOnClickListener(PostValidationClickListener(binding.linPost, this))
        binding.tvAddAudio.setOnClickListener(SelectAudioClickListener(binding.tvAddAudio, this))
        // The adapter is built after restoreRequest, so the frames come from the restored
        // videoPath.
        coverAdapter = PostCoverAdapter(covers, Uri.fromFile(File(videoPath)), this)
        binding.rvCover.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCover.adapter = coverAdapter

        // The names are mapped in the same order as categories, so positions stay aligned; a null
        // name shows as empty.
        viewModel.getVideoCategories().observe(this, Observer { list ->
            categories = list
            binding.spCategory.adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list.map { it.name ?: "" })
        })
    }

    private fun restoreRequest(request: PostUploadRequest) {
        // A request without a videoPath keeps the path from the intent.
        videoPath = request.videoPath ?: videoPath
        // This replaces any description set from the HASHTAG extra, since restoreRequest runs
        // after it.
        binding.descriptionInput.setText(request.description?.let { SocialTextUtil.highlightHashtags(it) })
        // The link fields are opened only for a non-empty link.
        if (request.actionLink.isNotEmpty()) {
            showPostOptions()
            binding.edtVideoLink.setText(request.actionLink)
            binding.edtLinkText.setText(request.actionText)
        }
        binding.edtDonation.setText(request.donationAmount)
        // Only the music id and name are restored; the other two fields get "" and 0.
        if (request.musicId != null) {
            selectedAudio = CreatePostAudioRequest(request.musicId, request.musicName ?: "", "", 0)
        }
    }

    /** The tile opens the cover picker; another entry becomes the cover. */
    override fun onCoverClick(position: Int) {
        // Position 0 is the picker tile. It is given the video's Uri, its length in seconds
        // (selectedAudioId is in ms, so 15300 gives 15) and its frame size.
        if (position == 0) {
            CustomVideoThumbActivity.start(
                Uri.fromFile(File(videoPath)).toString(), selectedAudioId / 1000,
                videoMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                videoMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(), this
            )
        } else {
            coverPosition = position
            coverAdapter.setSelectedPosition(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == 2000) {
            // The audio picker answers with the video merged with the chosen track.
            videoPath = data.getStringExtra("audioVideoPath") ?: videoPath
            isFileChange = true
            // A missing id or name becomes "", so selectedAudio is non-null after this branch.
            selectedAudio = CreatePostAudioRequest(data.getStringExtra("musicId") ?: "", data.getStringExtra("musicName") ?: "", "", 0)
            binding.tvSelectedAudio.text = selectedAudio!!.name
        } else if (requestCode == 234) {
            // The cover picker answers with a second of the video or a cropped image's uri.
            coverAdapter.insertItem(
                if (data.getStringExtra("type") == "image") Uri.parse(data.getStringExtra("path")).path!!
                else (data.getIntExtra("position", 0) * 1_000_000L).toString()
            )
            // coverPosition is set to 1, just after the tile. A picked second 3 is stored as
            // "3000000", the µs time that submitPost later cuts from the video.
            coverPosition = 1
        }
    }

    /** Opens the action-link fields: the link and the text of its button. */
    fun showPostOptions() {
        binding.linearButtonText.visibility = View.VISIBLE
        binding.tvVideoLink.visibility = View.VISIBLE
        binding.edtVideoLink.visibility = View.VISIBLE
        binding.tvLinkText.visibility = View.VISIBLE
        binding.edtLinkText.visibility = View.VISIBLE
    }

    /**
     * Wraps the helper so that listeners holding this activity can show a toast.
     */
    fun showToastMessage(message: String) {
        app.helpers.showToastMessage(this, message)
    }

    /**
     * Called by PostValidationClickListener once the form passes its checks: the post goes to the
     * upload service and the form closes.
     */
    fun submitPost() {
        // The trimmed description feeds the request and its hashtags, while mentions are read from
        // the untrimmed text.
        val description = binding.descriptionInput.text.toString().trim()
        val file = File(videoPath)
        val retriever = MediaMetadataRetriever()
        var duration = 0L
        var width = 0
        var height = 0
        // Starts as the selected entry: either an image file path or a frame time in µs, such as
        // "0".
        var imagePath = covers[coverPosition]
        try {
            retriever.setDataSource(videoPath)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            // A frame time is cut from the video into a JPEG for the upload service.
            if (!File(imagePath).isFile) imagePath = StorageUtils.saveJpeg(retriever.getFrameAtTime(imagePath.toLong()), StorageUtils.createVideoPosterPath(this))
        } catch (e: Exception) {
            // Any failure keeps the zero metadata and leaves imagePath as the raw entry.
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        // getOrNull gives a null category when nothing is selected (position -1) or the categories
        // haven't loaded yet.
        val category = categories.getOrNull(binding.spCategory.selectedItemPosition)
        // videoPath fills both videoPath and videoURI; videoSize is the file's length in bytes,
        // which is 0 when the file is missing.
        val request = PostUploadRequest(
            description = description,
            imagePath = imagePath,
            videoPath = videoPath,
            videoSize = file.length(),
            duration = duration,
            hashtags = SocialTextUtil.extractHashtags(description),
            users = SocialTextUtil.extractMentions(binding.descriptionInput.text.toString()),
            actionLink = binding.edtVideoLink.text?.toString() ?: "",
            actionText = binding.edtLinkText.text?.toString() ?: "",
            donationAmount = binding.edtDonation.text?.toString() ?: "",
            selectedUserSearchList = arrayListOf(),
            videoURI = videoPath,
            categoryId = category?.id,
            categoryName = category?.name,
            musicId = selectedAudio?.id,
            musicName = selectedAudio?.name,
            videoWidth = width,
            videoHeight = height,
            isVideoEdited = isFileChange
        )
        // The request travels as JSON under "request", and finish follows right away, so the
        // upload runs without this screen.
        startService(
            Intent(this, com.quanetia.magtapp.internal.services.ShortVideoUploadService::class.java).putExtra("request", Gson().toJson(request))
        )
        finish()
    }

    companion object {
        /**
         * Opens the form for the video at videoPath; hashtag and audioData (a CreatePostAudioRequest
         * in JSON) may be empty.
         */
        fun start(videoPath: String, hashtag: String, audioData: String, isFileChange: Boolean, activity: Activity) {
            // All four extras are always put; onCreate treats an empty hashtag or audio string as
            // absent.
            val intent = Intent(activity, MediaPostActivity::class.java)
            intent.putExtra("arg_video_path", videoPath)
            intent.putExtra("HASHTAG", hashtag)
            intent.putExtra("AUDIODATA", audioData)
            intent.putExtra("arg_is_file_change", isFileChange)
            activity.startActivity(intent)
        }
    }
}

// activity_sort_video_media_post's views under the names the form's listeners use
// (CreatePostBinding2 passes etDescription, edtVideoLink, edtLinkText and edtDonation to the base).
val FilterFormBinding.descriptionInput: AppCompatEditText get() = addressInput
val FilterFormBinding.edtVideoLink: TextInputEditText get() = phoneInput
val FilterFormBinding.edtLinkText: TextInputEditText get() = emailInput
val FilterFormBinding.edtDonation: TextInputEditText get() = nameInput
private val FilterFormBinding.goBack: ImageView get() = avatarImage
private val FilterFormBinding.tvHashtag: MaterialTextView get() = dateLabel
private val FilterFormBinding.tvFriends: MaterialTextView get() = addressLabel
/**
 * Looked up by id on every access instead of being taken from a binding field.
 */
private val FilterFormBinding.tvChooseButtonText: MaterialTextView get() = root.findViewById(R.id.tvChooseButtonText)
private val FilterFormBinding.linPost: LinearLayoutCompat get() = optionsLayout
private val FilterFormBinding.spCategory: Spinner get() = categorySpinner
private val FilterFormBinding.tvSelectedAudio: MaterialTextView get() = totalLabel
private val FilterFormBinding.tvAddAudio: MaterialTextView get() = titleLabel
// The cover row: the list the form shows by default, next to the label (slot 6) whose name falls
// between tvChooseButtonText and tvDescCounter, as tvCover would (a guess from the slot order).
private val FilterFormBinding.rvCover: RecyclerView get() = topRecycler
private val FilterFormBinding.linearButtonText: LinearLayout get() = root.findViewById(R.id.linearButtonText)
private val FilterFormBinding.tvVideoLink: MaterialTextView get() = footerLabel
private val FilterFormBinding.tvLinkText: MaterialTextView get() = statusLabel
