/*
 * Renders category names as selectable chips and tracks a single selected name, which starts as
 * "All". A tap reads the tapped text back as the new selection, tells the callback, then rebinds
 * every row. After the rebind, only the row whose text equals the selection gets the white,
 * selected look. Callers read the selection as a request parameter through
 * getSelectedCategoryParam, or set it directly without a tap.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.layoutInflater
import com.quanetia.magtapp.R
import java.util.Locale

class CategoryAdapter(
    private val categories: List<String>,
    private val callback: CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    private var selectedCategory: String = "All"

    /**
     * This is taken from the parent in onCreateViewHolder. RecyclerView creates a holder before
     * binding it, so the color lookup in onBindViewHolder finds it set.
     */
    lateinit var context: Context

    override fun getItemCount(): Int {
        return categories.size
    }

    private fun onCategoryClick(v: View) {
        val category = (v as TextView).text.toString()

        // The selection is updated before the callback runs, so a listener that calls
        // getSelectedCategoryParam sees the new value.
        selectedCategory = category
        callback.onCategorySelected()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        // Rows are recycled, so both branches set the color and the background. Otherwise a reused
        // row would keep its previous highlight.
        holder.itemView.findViewById<TextView>(R.id.categoryName).text =
            categories[position]
        if (categories[position] == selectedCategory) {
            holder.itemView.findViewById<TextView>(R.id.categoryName).setTextColor(
                Color.WHITE
            )
            holder.itemView.findViewById<TextView>(R.id.categoryName)
                .setBackgroundResource(R.drawable.category_background_selected)
        } else {
            holder.itemView.findViewById<TextView>(R.id.categoryName)
                .setTextColor(ContextCompat.getColor(context, R.color.primary_text))
            holder.itemView.findViewById<TextView>(R.id.categoryName)
                .setBackgroundResource(R.drawable.category_background)
        }

        holder.itemView.findViewById<TextView>(R.id.categoryName)
            .setOnClickListener { v -> onCategoryClick(v) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        context = parent.context
        val itemView =
            context.layoutInflater.inflate(R.layout.single_idiom_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    fun getSelectedCategoryParam(): String
        {
            // Only the comparison is lowercased. "All" or "ALL" map to "general", while any other
            // name, such as "Travel", is returned in its original case.
            val category = selectedCategory.lowercase(Locale.getDefault())
            return if (category == "all") {
                "general"
            } else {
                selectedCategory
            }
        }

    /**
     * With notify false the rows keep their old highlight until something else rebinds them.
     */
    fun setSelectedCategory(category: String, notify: Boolean) {
        selectedCategory = category
        if (notify) {
            notifyDataSetChanged()
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface CategoryClickListener {
        fun onCategorySelected()
    }
}
