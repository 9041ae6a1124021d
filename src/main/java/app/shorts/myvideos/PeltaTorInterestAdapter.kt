/*
 * Shows video interest categories with a per-position selection flag kept in selectedMap beside
 * the categories list. updateCategories replaces the data and rebuilds selectedMap from a list of
 * selected ids, then rebinds every row. setSelected changes a single entry, and refreshItem then
 * rebinds that row so it shows the new flag. Taps are reported by position through
 * CategoryListener.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoCategoryBinding
import kv.ListUtils
import app.text.StringUtils2
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData

class PeltaTorInterestAdapter(
    private val listener: CategoryListener
) : RecyclerView.Adapter<PeltaTorInterestAdapter.CategoryViewHolder>() {

    private lateinit var context: Context

    var categories = mutableListOf<VideoCategoryData>()
        private set
    /**
     * Keyed by adapter position, not by category id. A position that was never written returns
     * null from isSelected and is bound as null.
     */
    var selectedMap: HashMap<Int, Boolean?> = hashMapOf()
        private set

    fun setSelected(position: Int, selected: Boolean) {
        // Records the flag without notifying, so the row only changes after refreshItem(position).
        selectedMap[position] = selected
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    fun isSelected(position: Int): Boolean? {
        return selectedMap[position]
    }



    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val category = categories[position]
        holder.binding.setCategory(category)
        holder.binding.setSelected(selectedMap[position])

        // Falls back to the plain image when no illustration is set
        val imageType = if (category.illustrationImage != null) {
            if (StringUtils2.isEmpty(category.illustrationImage!!)) {
                1
            } else {
                0
            }
        } else {
            1
        }
        // Type 0 loads illustrationImage. A null illustration, or one that StringUtils2.isEmpty
        // accepts, gives type 1 and loads image instead.
        if (imageType == 0) {
            Glide.with(context).load(category.illustrationImage).into(holder.binding.icon)
        } else {
            Glide.with(context).load(category.image).into(holder.binding.icon)
        }

        // A new listener is set on each bind and reports the position of that bind. When the
        // binding has no container view, no listener is attached.
        holder.binding.container?.setOnClickListener {
            listener.onCategoryClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }
        val binding: VideoCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_video_interest_item,
                parent,
                false
            )
        return CategoryViewHolder(
            binding
        )
    }

    fun updateCategories(list: List<VideoCategoryData>, selectedCategoryList: List<String>) {
        categories.clear()
        categories = ListUtils.copyList(list)

        // Entry i receives the ListUtils.containsId result for the category at index i. With three
        // categories, positions 0, 1 and 2 are rewritten before notifyDataSetChanged rebinds
        // everything.
        var i = 0
        categories.forEach {
            selectedMap[i] = ListUtils.containsId(selectedCategoryList, it.id)
            i++
        }
        notifyDataSetChanged()
    }

    class CategoryViewHolder(
        val binding: VideoCategoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        interface CategoryListener {
            fun onCategoryClick(position: Int)
        }
    }
}

// The category image of row_video_interest_item
private val VideoCategoryBinding.icon get() = avatar
