/*
 * Binds a replaceable list of video categories to data-bound chip rows and keeps a per-position
 * highlight map separate from that list. The host swaps the list with setCategories, reads items
 * back by position with getCategory, and drives highlighting with setHighlighted and unhighlight.
 * Each bind reads the map, so a recycled chip shows the state recorded for its position. A click
 * reports the holder's current adapter position rather than the one it was bound at.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoCategoryBinding
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData

/**
 * The category strip of VideosByCategoryActivity: one chip per video category, the chosen one
 * highlighted. A tap hands the chip's position to the listener.
 */
class CategoriesAdapter(
    private val context: Context,
    private val listener: Listener.OnCategoryClickListener
) : RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {

    private var categories = mutableListOf<VideoCategoryData>()
    /**
     * Keyed by adapter position; a position with no entry reads as not highlighted in
     * onBindViewHolder.
     */
    private val highlighted = HashMap<Int, Boolean>()

    fun setCategories(list: MutableList<VideoCategoryData>) {
        categories = list
        notifyDataSetChanged()
    }

    fun getCategory(position: Int): VideoCategoryData = categories[position]

    /**
     * Records the chip's state for its next bind; the caller sets the bound row itself.
     */
    fun setHighlighted(position: Int, selected: Boolean) {
        highlighted[position] = selected
    }

    fun unhighlight(position: Int) {
        highlighted[position] = false
        // Unlike setHighlighted, this rebinds the row, so the chip loses its highlight at once.
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: VideoCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.row_video_categories, parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.setCategory(category)
        holder.binding.setSelected(highlighted[position] == true)
        Glide.with(context).load(category.image).into(holder.binding.avatar)
        // adapterPosition is read when the click happens, so the reported index follows later
        // inserts or moves, not the position this bind saw.
        holder.binding.root.setOnClickListener { listener.onClick(holder.adapterPosition) }
    }

    class CategoryViewHolder(val binding: VideoCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    companion object Listener {
        interface OnCategoryClickListener {
            fun onClick(position: Int)
        }
    }
}
