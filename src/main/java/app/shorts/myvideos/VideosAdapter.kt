/*
 * Shows the user's own short videos as cards with thumbnail and view count, plus a status line for
 * videos that are on hold, deleted or still uploading. setVideoList replaces the list,
 * appendVideos extends it, and getVideoList returns the live list. Card taps go to
 * OnVideoClickListener with layoutPosition, using a listener set once per holder in its init
 * block.
 */
package app.shorts.myvideos

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentCardBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class VideosAdapter(private val context: Context,private val listener: OnVideoClickListener) :
    RecyclerView.Adapter<VideosAdapter.VideoViewHolder>() {
    private var videoList: ArrayList<VideoShortsItem> = ArrayList()

    class VideoViewHolder(val binding: RecentCardBinding, listener: OnVideoClickListener) : RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            binding.card.setOnClickListener {
                listener.onVideoClick(layoutPosition)
            }
        }

    }


    override fun getItemCount(): Int = videoList.size

    /**
     * Example: with 12 videos, appending 6 reports an insert at 12 with a count of 6.
     */
    fun appendVideos(newDataList: ArrayList<VideoShortsItem>) {
        val curSize = videoList.size
        videoList.addAll(newDataList)
        this.notifyItemRangeInserted(curSize, newDataList.size)
    }

    fun getVideoList(): ArrayList<VideoShortsItem> {
        return videoList
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val ctx = holder.binding.root.context
        val videoData = videoList[position]

        // A null viewCount is shown as "0".
        run {
            val view: TextView = holder.binding.actionText
            view!!.text = (videoData.viewCount
                ?: 0).toString()
        }
        holder.binding.setTitle(videoData.videoThumbnail)

        // Status is picked in a fixed order: on hold first, then deleted, then uploading. A video
        // that is both on hold and deleted shows the on-hold message.
        if (videoData.onHold) {
            var mUnderlineBuilder: SpannableString =
                SpannableString(ctx.resources.getString(R.string.unpublished_video))

            // Underline from the word "community" to the end of the message
            var startIndex = mUnderlineBuilder.indexOf("community")
            mUnderlineBuilder.setSpan(
                UnderlineSpan(),
                startIndex,
                mUnderlineBuilder.length,
                0
            )

            holder.binding.textView13.text = mUnderlineBuilder
            ViewUtils.show(holder.binding.textView13)
            // Tapping the on-hold message opens the short-video guidelines page in
            // AppBasicBrowser.
            holder.binding.textView13.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val tv: TextView = v as TextView
                    AppBasicBrowser.start(ctx, "https://videoapp.example/short-video-guidelines/")
                }
            })
        } else if (videoData.isDeleted) {
            holder.binding.textView13.text = ctx.resources.getString(R.string.deleteded_video)
            ViewUtils.show(holder.binding.textView13)

        } else if (videoData.isUploadingVideo) {
            // Example: progress 42 shows the uploading text, a line break, then "progress : 42%".
            holder.binding.textView13.text =
                ctx.resources.getString(R.string.uploading_video) + "\nprogress : " + videoData.videoUploadingProgress + "%"
            ViewUtils.show(holder.binding.textView13)
        } else {
            // A normal video has no status line.
            ViewUtils.hide(holder.binding.textView13)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_myshorts_videos_single_v, parent, false
        ) as RecentCardBinding
        return VideoViewHolder(binding, listener)
    }





    @SuppressLint("NotifyDataSetChanged")
    fun setVideoList(videoLists: ArrayList<VideoShortsItem>) {
        // Clearing first also empties the old list for any caller still holding it from
        // getVideoList. The adapter then keeps the caller's list itself, so later appends change
        // that list too.
        videoList.clear()
        videoList = videoLists
        notifyDataSetChanged()
    }

    companion object Listener {
        interface OnVideoClickListener {
            fun onVideoClick(position: Int)
        }
    }
}

// The status line under a video (item_myshorts_videos_single_v's subtitle text)
private val RecentCardBinding.textView13 get() = subtitleText
