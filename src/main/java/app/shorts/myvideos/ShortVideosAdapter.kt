/*
 * Feeds a RecyclerView of short videos from one mutable list. Callers change the list through the
 * insert, replace, remove and progress methods, and each of these sends the matching notification
 * so only the affected rows rebind. Deletion has two steps: markDeleted flags an item and records
 * its position, and refreshDeletedItems later rebinds those rows. onBindViewHolder picks each
 * row's status block from the item's flags, and clicks reach the ItemActionListener with the row's
 * current layout position.
 */
package app.shorts.myvideos

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentCardBinding as ItemMyshortsVideosSingleVBinding
import app.helpers.gone
import app.helpers.invisible
import helpers.show
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class ShortVideosAdapter(
    private val context: Context,
    private val listener: ItemActionListener
) : RecyclerView.Adapter<ShortVideosAdapter.ShortVideoViewHolder>() {

    companion object {
        interface ItemActionListener {
            fun onMenuClick(position: Int, view: View)
            fun onItemClick(position: Int)
        }
    }

    /**
     * Backing list for every row. Positions passed to the methods below index straight into it.
     */
    private var videos: ArrayList<VideoShortsItem> = ArrayList()
    /**
     * Positions flagged by markDeleted that have not yet been rebound. Duplicates are kept if a
     * position is marked twice.
     */
    private val deletedPositions = ArrayList<Int>()
    /**
     * Returns the live list, so a caller that edits it must also notify the adapter itself.
     */
    fun getVideos() = videos

    fun appendItems(newDataList: ArrayList<VideoShortsItem>) {
        // New rows start at the old size. For example, 5 items plus 3 new ones notifies the range
        // starting at 5 with count 3.
        val offset = videos.size
        videos.addAll(newDataList)
        notifyItemRangeInserted(offset, newDataList.size)
    }

    fun prependItem(newItem: VideoShortsItem) {
        videos.add(0, newItem)
        notifyItemInserted(0)
    }

    fun replaceFirstItem(newItem: VideoShortsItem) {
        if (videos.isNotEmpty()) {
            videos[0] = newItem
            notifyItemChanged(0)
        }
    }

    /**
     * Only the first item's progress changes. On an empty list nothing happens.
     */
    fun setUploadProgress(progress: Int) {
        if (videos.isNotEmpty()){
            videos[0].videoUploadingProgress = progress
            notifyItemChanged(0)
        }
    }

    /**
     * The emptiness check does not bound position, so position must lie within the list.
     */
    fun replaceItem(newItem: VideoShortsItem, position: Int) {
        if (videos.isNotEmpty()) {
            videos[position] = newItem
            notifyItemChanged(position)
        }
    }

    fun removeItem(position: Int) {
        videos.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Sends no notification. The deleted label appears only after refreshDeletedItems, or after
     * some other rebind.
     */
    fun markDeleted(position: Int) {
        videos[position].isDeleted = true
        deletedPositions.add(position)
    }

    fun refreshDeletedItems() {
        // Notify a change for each position marked as deleted,
        // then forget them after the last one
        if (!deletedPositions.isNullOrEmpty()) {
            // Each stored position is notified in order. For example, with [4, 7] and 10 videos,
            // rows 4 and 7 rebind, and then the list is cleared at index 1.
            for (index in 0 until deletedPositions.size) {
                // This compares the loop counter, not the stored position, with the video count.
                // If the last counter fails this check, the pending list is not cleared.
                if (index < videos.size) {
                    notifyItemChanged(deletedPositions[index])
                    if (index == deletedPositions.lastIndex) {
                        deletedPositions.clear()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = videos.size

    class ShortVideoViewHolder(val binding: ItemMyshortsVideosSingleVBinding, listener: ItemActionListener) : RecyclerView.ViewHolder(binding.getRoot()){
        init {
            // layoutPosition is read at click time, so rows shifted by later inserts or removals
            // report their current place.
            binding.card.setOnClickListener {
                listener.onItemClick(layoutPosition)
            }
            binding.ivVideoMenu.setOnClickListener {
                listener.onMenuClick(layoutPosition, binding.ivVideoMenu)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
        val binding = DataBindingUtil.inflate<ItemMyshortsVideosSingleVBinding>(
            LayoutInflater.from(context),
            R.layout.item_myshorts_videos_single_v,
            parent,
            false
        )
        return ShortVideoViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ShortVideoViewHolder, position: Int) {
        val ctx = holder.binding.root.context
        val video = videos[position]
        // A missing view count shows as 0.
        holder.binding.actionText.text = (video.viewCount ?: 0L).toString()
        holder.binding.title = video.videoThumbnail
        // A working video hides the status block. Otherwise the first matching case wins:
        // violated, then deleted, then uploading, then plain status, then status with message.
        if (video.isVideoWorking == true) {
            holder.binding.linearStatus.gone()
        } else  {
            if (video.isVideoViolated == true) {
                val string = SpannableString(ctx.resources.getString(R.string.unpublished_video))
                val underlineSpan = UnderlineSpan()
                // The underline runs from the first occurrence of "community" in the text to its
                // end.
                string.setSpan(underlineSpan, string.indexOf("community"), string.length, 0)
                holder.binding.textView13.text = string
                holder.binding.textView13.setOnClickListener {
                    AppBasicBrowser.start(ctx,"https://videoapp.example/short-video-guidelines/")
                }
                holder.binding.textView13.show()
                holder.binding.linearStatus.show()
                holder.binding.tvStatus.gone()
            } else  if (video.isDeleted == true) {
                holder.binding.textView13.text = ctx.resources.getString(R.string.deleteded_video)
                holder.binding.textView13.show()
                holder.binding.linearStatus.show()
                holder.binding.tvStatus.gone()
            } else  if (video.isUploadingVideo == true) {
                // For example, a progress of 40 shows as the uploading text followed by a line
                // reading "progress : 40%".
                holder.binding.textView13.text = "${ctx.resources.getString(R.string.uploading_video)}" +
                        "\nprogress : ${video.videoUploadingProgress}%"
                holder.binding.textView13.show()
                holder.binding.linearStatus.show()
                holder.binding.tvStatus.gone()
            }  else if (video.videoStatusMessage.isNullOrEmpty()) {
                holder.binding.textView13.gone()
                holder.binding.linearStatus.show()
                holder.binding.tvStatus.show()
                holder.binding.tvStatus.text = video.statusOfVideo
            } else {
                holder.binding.textView13.text = video.videoStatusMessage
                holder.binding.textView13.show()
                holder.binding.linearStatus.show()
                holder.binding.tvStatus.show()
                holder.binding.tvStatus.text = video.statusOfVideo
            }
        }
        val profileName = AppPreferences.getString(
            "pref_user_short_video_username", "", ctx)
        // The menu appears only when the video's userName equals the username stored in
        // preferences.
        if (video.userName == profileName) {
            holder.binding.ivVideoMenu.show()
        }else{
            // invisible rather than gone, so the menu's space stays in the row.
            holder.binding.ivVideoMenu.invisible()
        }
    }

}

// item_myshorts_videos_single_v's status line (the subtitle text), the status block, its label and the menu button.
private val ItemMyshortsVideosSingleVBinding.textView13 get() = subtitleText
/**
 * These are looked up by id on the root at each access, not cached in the binding.
 */
private val ItemMyshortsVideosSingleVBinding.linearStatus: View get() = getRoot().findViewById(R.id.linearStatus)
private val ItemMyshortsVideosSingleVBinding.tvStatus: TextView get() = getRoot().findViewById(R.id.tvStatus)
private val ItemMyshortsVideosSingleVBinding.ivVideoMenu: ImageView get() = getRoot().findViewById(R.id.ivVideoMenu)
private val VideoShortsItem.statusOfVideo get() = getStatusOfVideo()
