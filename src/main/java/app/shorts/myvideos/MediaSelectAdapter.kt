/*
 * Shows gallery items in a grid. Each cell binds the item's preformatted duration, its file size
 * as short text and a Glide thumbnail loaded from its path. setItems swaps in a new list and
 * redraws all cells. A tap hands back the item at the row's current position, and nothing is
 * reported when no listener was given.
 */
package app.shorts.myvideos

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SquareImageBinding
import app.mediagallery.MediaGalleryModel as MediaItem
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R

/**
 * The media picker's grid (MediaSelectFragment): each gallery item with its thumbnail, length and
 * file size. A tap hands the item to the listener.
 */
class MediaSelectAdapter(private var items: List<MediaItem>, private val listener: Listener?) :
    RecyclerView.Adapter<MediaSelectAdapter.MediaViewHolder>() {

    interface Listener {
        fun onItemClick(gallary: MediaItem)
    }

    class MediaViewHolder(val binding: SquareImageBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<MediaItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding: SquareImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_sort_video_media_select, parent, false
        )
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleText.text = item.durationFormated
        // formatShortFileSize rounds the byte count into a short unit string for the device
        // locale. For example, 1536000 bytes shows as about 1.5 MB.
        holder.binding.subtitleText.text = Formatter.formatShortFileSize(holder.itemView.context, item.fileSize)
        Glide.with(holder.itemView).load(item.path).into(holder.binding.image)
        // The item is looked up at tap time by adapterPosition. After setItems, a tap therefore
        // returns the item the row now shows, not the item it was first bound to.
        holder.itemView.setOnClickListener { listener?.onItemClick(items[holder.adapterPosition]) }
    }
}
