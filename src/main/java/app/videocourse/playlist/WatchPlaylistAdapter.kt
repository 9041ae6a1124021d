/*
 * Shows playlist videos in a RecyclerView through ListAdapter, which diffs submitted lists by _id
 * and by a set of fields. Each holder wires its like and click listeners once, at creation. The
 * listeners resolve the item from the holder's current position when the event fires, then call
 * the adapter's optional callbacks. bind maps one item onto the data-binding variables and flushes
 * them at once.
 */
package app.videocourse.playlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LikeItemBinding as WatchPlaylistItemBinding
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo

class WatchPlaylistAdapter :
    ListAdapter<MagTappVideo, WatchPlaylistAdapter.WatchPlaylistViewHolder>(diffCallback) {

   companion object{
       /**
        * Items match by _id alone. A matching item is redrawn only when one of the listed fields
        * differs, such as isPlaying or is_saved.
        */
       private val diffCallback  =  object : DiffUtil.ItemCallback<MagTappVideo>() {
           override fun areItemsTheSame(oldItem: MagTappVideo, newItem: MagTappVideo): Boolean {
               return oldItem._id == newItem._id
           }

           override fun areContentsTheSame(oldItem:  MagTappVideo, newItem:  MagTappVideo): Boolean {
               return oldItem._id == newItem._id && oldItem.v == newItem.v && oldItem.createdAt == newItem.createdAt && oldItem.updatedAt == newItem.updatedAt && oldItem.metadata == newItem.metadata && oldItem.isPlaying == newItem.isPlaying && oldItem.is_saved == newItem.is_saved && oldItem.thumbnailUrl == newItem.thumbnailUrl && oldItem.videoUrl == newItem.videoUrl
           }
       }
   }

    /**
     * Receives the item and its adapter position at click time. Leaving it null makes clicks do
     * nothing.
     */
    var onItemClickListener: ((MagTappVideo, Int) -> Unit)? = null
    var onLikeListener: ((MagTappVideo) -> Unit)? = null

    override fun onBindViewHolder(holder: WatchPlaylistViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchPlaylistViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<WatchPlaylistItemBinding>(
            layoutInflater,
            R.layout.watch_playlist_item,
            parent,
            false
        )
        return WatchPlaylistViewHolder(binding)
    }

    inner class WatchPlaylistViewHolder(val binding: WatchPlaylistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            // Set up once per holder, so these listeners survive rebinding to other items.
            binding.likeButton.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton?) {
                    // bindingAdapterPosition can be NO_POSITION during a layout change, in which
                    // case the like is ignored.
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return
                    val item = getItem(position)
                    onLikeListener?.let { it ->
                        it(item)
                    }
                }

                // An unlike only hides the actions row on this view. No callback is made, and the
                // item is not changed.
                override fun unLiked(likeButton: LikeButton?) {
                    binding.setShowActions(false)
                    binding.executePendingBindings()
                }

            })

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(position)
                onItemClickListener?.let { it ->
                    it(item, position)
                }
            }
        }

        /**
         * The subtitle is the 1-based position: for example, position 0 shows "1". The liked state
         * comes from isPlaying and the actions row from is_saved. The root view's tag is the
         * item's metadata _id.
         */
        fun bind(position: Int) {
            val item = getItem(position)
            binding.root.tag = item.metadata._id
            binding.setSubtitle((position + 1).toString())
            binding.setImage(item.thumbnailUrl)
            binding.setTitle(item.metadata.description)
            binding.setAuthor(item.metadata.title)
            binding.setLiked(item.isPlaying)
            binding.setShowActions(item.is_saved)
            // Applies the bindings now rather than on the next frame, so a recycled view never
            // shows the previous item's values.
            binding.executePendingBindings()
        }
    }

}
