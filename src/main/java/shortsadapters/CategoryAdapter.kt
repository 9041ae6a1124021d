/*
 * Keeps its own list, which setItems replaces whole and rebinds with notifyDataSetChanged.
 * Listeners get only a position and read the category back through getItemAt.
 */
package shortsadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Category

/**
 * The top categories row of the hashtag home (HashtagShortsActivity): one row_top_categories_h per
 * category (image and name); a tap hands the row's position to the listener.
 */
class CategoryAdapter(
    private val context: Context,
    private val listener: Companion.CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private val items = mutableListOf<Category>()

    /** Null entries of the server's list are skipped. */
    fun setItems(categories: List<Category?>) {
        items.clear()
        items.addAll(categories.filterNotNull())
        notifyDataSetChanged()
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): Category = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_top_categories_h, parent, false)
        )

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.setCategory(items[position])
        // Applies the binding at once, so a recycled row does not show the previous category for a
        // frame.
        holder.binding.executePendingBindings()
        // The position is read at click time, so it follows moves since binding; a removed row
        // reports NO_POSITION (-1).
        holder.binding.root.setOnClickListener { listener.onCategoryClicked(holder.bindingAdapterPosition) }
    }

    class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Declared in the companion, so callers name it
         * CategoryAdapter.Companion.CategoryClickListener.
         */
        interface CategoryClickListener {
            fun onCategoryClicked(position: Int)
        }
    }
}
