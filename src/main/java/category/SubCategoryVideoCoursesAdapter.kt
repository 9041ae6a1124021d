/*
 * Keeps its own list of sub-category video courses and shows each one in a data-bound row, passing
 * the tapped course to onItemClickListener. updateItems replaces the whole list and redraws every
 * row, because no diff is computed.
 */
package category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SubCategoryVideoBinding
import app.helpers.layoutInflater
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse

class SubCategoryVideoCoursesAdapter :
    RecyclerView.Adapter<SubCategoryVideoCoursesAdapter.SubCategoryViewHolder>() {

    var onItemClickListener : ((SubCategoryVideoCourse) -> Unit)? = null

    /**
     * Changed only through updateItems; addAll copies the elements in, so later changes to the
     * caller's collection do not reach it.
     */
    private val subCategories = ArrayList<SubCategoryVideoCourse>()

    override fun getItemCount(): Int = subCategories.size

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = SubCategoryVideoBinding.inflate(parent.context.layoutInflater, parent, false)
        return SubCategoryViewHolder(binding)
    }

    fun updateItems(data: Collection<SubCategoryVideoCourse>) {
        subCategories.clear()
        subCategories.addAll(data)
        notifyDataSetChanged()
    }

    inner class SubCategoryViewHolder(private val binding: SubCategoryVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // getOrNull turns NO_POSITION (-1) or a stale index into null, so a tap during an
                // update is dropped instead of throwing.
                subCategories.getOrNull(bindingAdapterPosition)?.let {
                    onItemClickListener?.invoke(it)
                }
            }
        }

        fun bind(pos: Int) {
            binding.setSubCategory(subCategories[pos])
            // Applies the bound values at once instead of on the next frame, so the row holds the
            // right data before it is measured.
            binding.executePendingBindings()
        }

    }

}
