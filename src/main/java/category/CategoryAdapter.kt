/*
 * Shows categories in a RecyclerView, each row with a name and an image, and reports taps as the
 * category's id and name through listener. Items come in through the inherited ListAdapter list
 * submission and are compared by diffCallback. Rows with the same _id are the same row, and every
 * listed field must match for a row to be left unchanged. Each holder wires its click once in its
 * init block and looks up the item at the holder's position at the moment of the tap.
 */
package category

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding7
import app.helpers.layoutInflater
import com.quanetia.magtapp.util.ui.loadImage
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.GetCategory

class CategoryAdapter(context: Context) :
    ListAdapter<GetCategory, CategoryAdapter.CategoryViewHolder>(diffCallback) {

    /**
     * Receives the tapped item's _id first and its categoryName second; while it is null, taps do
     * nothing.
     */
    var listener: ((String, String) -> Unit)? = null

    private fun handleClick(holder: CategoryViewHolder) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION occurs when the holder has been removed or the list is mid-update; without
        // this check getItem would be asked for index -1.
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        listener?.invoke(item._id, item.categoryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(
            CategoryItemBinding7.inflate(parent.context.layoutInflater, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class CategoryViewHolder(private val binding: CategoryItemBinding7) :
        RecyclerView.ViewHolder(binding.root) {

        // Reads the item at the holder's current adapter position, not the passed position.
        fun bind(pos: Int) {
            val item = getItem(bindingAdapterPosition)
            binding.title.text = item.categoryName
            binding.categoryImg.loadImage(item.categoryImage)
        }

        /**
         * Set once per holder rather than in bind, so rebinding a recycled holder adds no further
         * listeners; the item is resolved when the tap happens.
         */
        init {
            binding.root.setOnClickListener {
                handleClick(this@CategoryViewHolder)
            }
        }

    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<GetCategory> = object : DiffUtil.ItemCallback<GetCategory>() {
            override fun areItemsTheSame(oldItem: GetCategory, newItem: GetCategory): Boolean {
                // Identity by _id alone lets a renamed category update in place rather than be
                // removed and inserted again.
                return oldItem._id == newItem._id
            }

            // Any differing field, including a change in the subCategories list by its equals,
            // causes the row to be rebound.
            override fun areContentsTheSame(oldItem: GetCategory, newItem: GetCategory) =
                (oldItem._id == newItem._id) &&
                        (oldItem.__v == newItem.__v) &&
                        (oldItem.categoryName == newItem.categoryName) &&
                        (oldItem.createdAt == newItem.createdAt) &&
                        (oldItem.categoryImage == newItem.categoryImage) &&
                        (oldItem.subCategories == newItem.subCategories) &&
                        (oldItem.updatedAt == newItem.updatedAt)

        }
    }


}
