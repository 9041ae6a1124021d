/*
 * Shows a list of Dir folders in a RecyclerView. Each row binds the folder's name, its item count
 * and a Glide image loaded from the folder's path. updateDirs replaces the whole list and redraws
 * every row. A tap reports the row's position at the moment of the tap, not the position the row
 * was bound at.
 */
package app.shorts.myvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTextBinding3
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.util.ixvaren.media_select.Dir

/**
 * The media picker's folder list (MediaSelectActivity): one row per folder with its first item,
 * name and item count. A tap hands the row's position to the listener.
 */
class FolderAdapter(private var dirs: List<Dir>, private val listener: Listener) :
    RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    interface Listener {
        fun onFolderSelected(position: Int)
    }

    class FolderViewHolder(val binding: CardTextBinding3) : RecyclerView.ViewHolder(binding.root)

    fun updateDirs(list: List<Dir>) {
        dirs = list
        /**
         * Every row is redrawn, because no difference is worked out between the old list and the
         * new one.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dirs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding: CardTextBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_sort_video_media_folder_select, parent, false
        )
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val dir = dirs[position]
        holder.binding.title.text = dir.name
        holder.binding.titleMain.text = dir.count.toString()
        Glide.with(holder.itemView).load(dir.path).into(holder.binding.icon)
        // adapterPosition is read when the tap happens, so a row that moved since binding reports
        // where it is now. It is RecyclerView.NO_POSITION (-1) while the row is being removed or
        // the data is changing.
        holder.itemView.setOnClickListener { listener.onFolderSelected(holder.adapterPosition) }
    }
}
