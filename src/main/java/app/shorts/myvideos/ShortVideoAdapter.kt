/*
 * Lists short videos and loading placeholders in one RecyclerView, where a null entry in videos
 * stands for a placeholder row. getItemViewType picks the row kind from whether the entry is null,
 * and onCreateViewHolder inflates the matching layout. Only video rows are bound and made
 * clickable, and they report their position through VideoListener.
 */
package app.shorts.myvideos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileImageBinding
import app.databinding.ProgressBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem

class ShortVideoAdapter(
    private val listener: VideoListener,
    listOfVideo: ArrayList<ShortVideoStatusItem?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same list object passed to the constructor, so updateVideos also changes the caller's
     * list.
     */
    private var videos: ArrayList<ShortVideoStatusItem?> = listOfVideo

    override fun getItemCount(): Int {
        return videos.size
    }

    // Null entries are shown as loading placeholders
    override fun getItemViewType(position: Int): Int {
        // For example, [item, item, null] yields types 1, 1, 2: two video rows followed by one
        // loading row.
        return if (videos[position] == null) 2 else 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Loading holders need no data, so only VideoViewHolder is handled here.
        when (holder) {
            is VideoViewHolder -> {
                val item = videos[position]
                holder.binding.setFollowing(item?.isVideoShow)
                holder.binding.setUserName(item?.videoThumbnail)
                // Uses the position captured at this bind; the tapped view is not passed on to the
                // listener.
                holder.binding.profileImage.setOnClickListener {
                    notifyVideoClick(position, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than 1 falls through to the loading layout.
        return if (viewType == 1) {
            val binding: ProfileImageBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dashboard_short_video_item,
                    parent,
                    false
                )
            VideoViewHolder(binding)
        } else {
            val binding: ProgressBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dashboard_short_video_loading,
                    parent,
                    false
                )
            LoadingViewHolder(binding)
        }
    }

    fun updateVideos(listOfVideo: List<ShortVideoStatusItem?>) {
        // The list is cleared and refilled in place. notifyDataSetChanged then rebinds every row,
        // since it carries no per-item detail.
        videos.clear()
        videos.addAll(listOfVideo)
        notifyDataSetChanged()
    }

    private fun notifyVideoClick(position: Int, view: View) {
        listener.onVideoClick(position)
    }

    class VideoViewHolder(
        val binding: ProfileImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(
        binding: ProgressBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        interface VideoListener {
            fun onVideoClick(position: Int)
        }
    }
}
