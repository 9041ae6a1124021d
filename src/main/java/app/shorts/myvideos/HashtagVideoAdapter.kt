/*
 * Lists VideoShortsItem thumbnails in a horizontal RecyclerView and reports taps by index through
 * the listener. Each thumbnail is loaded with Glide from the item's videoThumbnail. The adapter
 * reads the caller's own mutable list at every bind, so changes to that list show after the next
 * notify.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

/**
 * The first videos of one hashtag, as a row of thumbnails inside the hashtag list (HashtagAdapter);
 * a tap hands the video's index to the listener.
 */
class HashtagVideoAdapter(
    private val videoList: MutableList<VideoShortsItem>,
    private val name: String,
    private val context: Context,
    private val listener: Companion.ItemClickListener
) : RecyclerView.Adapter<HashtagVideoAdapter.VideoViewHolder>() {

    /**
     * Inflates with the context given to the adapter rather than the parent's context, without
     * attaching to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.row_hashtag_video_thumb, parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        Glide.with(context).load(videoList[position].videoThumbnail).into(holder.thumbnail)
        // The index handed to the listener is the position captured when this row was bound.
        holder.itemView.setOnClickListener { listener.invoke(position) }
    }

    override fun getItemCount(): Int = videoList.size

    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.ivVideoThumb)
    }

    /**
     * Because the interface is nested in the companion, Kotlin and Java callers name it
     * HashtagVideoAdapter.Companion.ItemClickListener.
     */
    companion object {
        interface ItemClickListener {
            fun invoke(index: Int)
        }
    }
}
