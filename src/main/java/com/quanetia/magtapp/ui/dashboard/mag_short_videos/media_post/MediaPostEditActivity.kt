/*
 * Shows an edit form for a short video that is already posted, then sends the edits to the server.
 * The video comes in as JSON in the intent. onCreate decodes it, fills the form and wires each
 * control to a listener class that takes the view and this activity. Those listeners call back
 * into onPostClick and uploadPost. The position and source extras are read first and kept, because
 * uploadPost returns them unchanged in the event it posts. The private extension properties at the
 * end map each form role onto a binding field or a view looked up by id.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos.media_post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.FilterFormBinding
import app.helpers.showToastMessage
import app.mediapost.MediaPostViewModel
import app.mediapost.MediaPostViewModelFactory
import app.network.TappService
import app.textutil.SocialTextUtil
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.db.entity.sort_video.UpdateVideoDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The form that edits a posted short video (opened from the video's menu in the player or in the
 * own-profile list): its description with #hashtags and @mentions and its action link. A valid
 * edit goes to the server's update-video; the server's answer is posted as an
 * UpdateVideoDataEventBus with the row position and list it came from, and the form closes.
 */
class MediaPostEditActivity : BaseActivity(), KodeinAware {

    /**
     * The container comes from the nearest enclosing Kodein context. The two injected properties
     * below are resolved from it when first read, so they can only be used once the activity is
     * attached.
     */
    override val kodein by closestKodein()
    private val viewModelFactory: MediaPostViewModelFactory by instance()
    private val apiService: TappService by instance()

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: FilterFormBinding
    lateinit var viewModel: MediaPostViewModel

    /**
     * Stays null when the extra is missing or decodes to null. The form then opens empty and
     * uploadPost returns at once.
     */
    private var video: VideoShortsItem? = null
    /**
     * Defaults to 0 when the caller gave no position. It is passed back untouched, so a wrong
     * value makes the receiving list update the wrong row.
     */
    private var position = 0
    private var fromWhichActivity: String? = null

    /** The posted video's address, for the audio picker. */
    var videoPath: String? = null
    /**
     * 0 when the stored video has no duration.
     */
    var videoDuration: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_video_media_post)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MediaPostViewModel::class.java)

        position = intent.getIntExtra(ARG_POSITION, 0)
        fromWhichActivity = intent.getStringExtra(ARG_FROM_WHICH_ACTIVITY)
        // A missing extra reaches Gson as a null string, and Gson returns null for that rather
        // than throwing.
        video = Gson().fromJson(intent.getStringExtra(ARG_VIDEO_DATA), VideoShortsItem::class.java)
        video?.let { item ->
            videoPath = item.videoLink
            videoDuration = item.duration ?: 0L
            // The stored description is run through the hashtag highlighter so existing tags look
            // as they did when typed. A null description sets null, which shows an empty field.
            binding.descriptionInput.setText(item.description?.let { SocialTextUtil.highlightHashtags(it) })
            // The link fields are opened before they are filled, so a video saved with an action
            // link shows it. Without a link they stay as the layout left them.
            if (!item.actionLink.isNullOrEmpty()) {
                onPostClick()
                binding.edtVideoLink.setText(item.actionLink)
                binding.edtLinkText.setText(item.actionText)
            }
        }

        binding.goBack.setOnClickListener(EditBackClickListener(binding.goBack, this))
        binding.tvHashtag.setOnClickListener(EditHashtagClickListener(binding.tvHashtag, this))
        binding.tvFriends.setOnClickListener(EditMentionClickListener(binding.tvFriends, this))
        binding.tvChooseButtonText.setOnClickListener(PostClickListener(binding.tvChooseButtonText, this))
        binding.linPost.setOnClickListener(ValidatePostClickListener(binding.linPost, this))
        binding.tvAddAudio.setOnClickListener(AddAudioClickListener(binding.tvAddAudio, this))
    }

    /** Opens the action-link fields: the link and the text of its button. */
    fun onPostClick() {
        binding.linearButtonText.visibility = View.VISIBLE
        binding.tvVideoLink.visibility = View.VISIBLE
        binding.edtVideoLink.visibility = View.VISIBLE
        binding.tvLinkText.visibility = View.VISIBLE
        binding.edtLinkText.visibility = View.VISIBLE
    }

    /**
     * Called by ValidatePostClickListener once the form passes its checks: the edited fields go to
     * the server under the video's id.
     */
    fun uploadPost() {
        // There is no id to send without the decoded video.
        val item = video ?: return
        val description = binding.descriptionInput.text.toString().trim()
        val postJson = JsonObject()
        postJson.addProperty("videoId", item.id)
        postJson.addProperty("description", description)
        val hashtags = JsonArray()
        // Hashtags are taken from the trimmed text, while mentions below use the raw field text.
        // Leading or trailing spaces therefore affect only the mention extraction.
        SocialTextUtil.extractHashtags(description).forEach { hashtags.add(it) }
        postJson.add("hashtags", hashtags)
        val users = JsonArray()
        SocialTextUtil.extractMentions(binding.descriptionInput.text.toString()).forEach { users.add(it) }
        postJson.add("users", users)
        val link = binding.edtVideoLink.text?.toString() ?: ""
        // The link and its button text are sent only together, and only when a link was typed.
        // With an empty link field the JSON holds just videoId, description, hashtags and users,
        // and any button text is dropped.
        if (link.isNotEmpty()) {
            postJson.addProperty("actionLink", link)
            postJson.addProperty("actionText", binding.edtLinkText.text?.toString() ?: "")
        }
        // The network call runs in a coroutine. On success the event carries the server's returned
        // data, not the local form values, so the list that opened the form shows what the server
        // stored.
        launch {
            try {
                val response = apiService.updateVideo(postJson)
                val body = response.body()
                // All three checks must hold. A successful HTTP status with no body, or with data
                // that fails isDataValid, is treated as a failure, and the form stays open for
                // another try.
                if (response.isSuccessful && body != null && body.isDataValid()) {
                    EventBus.getDefault().post(UpdateVideoDataEventBus(body.data, position, fromWhichActivity))
                    showToastMessage(this@MediaPostEditActivity, "Your video is updated.")
                    finish()
                } else {
                    showToastMessage(this@MediaPostEditActivity, "Failed to update the video.")
                }
            } catch (e: Exception) {
                // Any exception is recorded before the same failure toast is shown, and the form
                // stays open.
                MagtappApplication.recordException(e)
                showToastMessage(this@MediaPostEditActivity, "Failed to update the video.")
            }
        }
    }

    companion object {
        private const val ARG_POSITION = "arg_position"
        private const val ARG_FROM_WHICH_ACTIVITY = "from_which_activity"
        private const val ARG_VIDEO_DATA = "videoData"

        /**
         * Opens the form for the video given as JSON; position and fromWhichActivity come back
         * with the edited video so the list it came from can replace its row.
         */
        fun start(position: Int, fromWhichActivity: String, videoJson: String, activity: Activity) {
            // The extra keys written here are exactly the ones onCreate reads back.
            val intent = Intent(activity, MediaPostEditActivity::class.java)
            intent.putExtra(ARG_POSITION, position)
            intent.putExtra(ARG_FROM_WHICH_ACTIVITY, fromWhichActivity)
            intent.putExtra(ARG_VIDEO_DATA, videoJson)
            activity.startActivity(intent)
        }
    }
}

// activity_sort_video_media_post's views that MediaPostActivity.kt names privately.
private val FilterFormBinding.goBack: ImageView get() = avatarImage
private val FilterFormBinding.tvHashtag: MaterialTextView get() = dateLabel
private val FilterFormBinding.tvFriends: MaterialTextView get() = addressLabel
private val FilterFormBinding.tvChooseButtonText: MaterialTextView get() = root.findViewById(R.id.tvChooseButtonText)
private val FilterFormBinding.linPost: LinearLayoutCompat get() = optionsLayout
private val FilterFormBinding.linearButtonText: LinearLayout get() = root.findViewById(R.id.linearButtonText)
private val FilterFormBinding.tvVideoLink: MaterialTextView get() = footerLabel
private val FilterFormBinding.tvLinkText: MaterialTextView get() = statusLabel
private val FilterFormBinding.tvAddAudio: MaterialTextView get() = titleLabel
