/*
 * Shows category names as cards in a list and highlights one selected entry. The selection starts
 * at the index of the given current category, which is -1 if that category is not in the list, so
 * then nothing is highlighted. A tap sends the tapped text to the callback, moves the selection to
 * that row and redraws every row. Replacing the list through updateCategories clears the
 * selection.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CategorySelectionListener
import com.quanetia.magtapp.R

class CategoryAdapter2(private val callback: CategorySelectionListener, currentCategory: String, listOfCategory: List<String>) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {

    private var categories = listOfCategory
    /**
     * Set in onCreateViewHolder, which runs before a holder is first bound, so onBindViewHolder
     * can resolve colors from it.
     */
    private lateinit var context: Context
    var selectedIndex = listOfCategory.indexOf(currentCategory)
        private set

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.categoryName).text = categories[position]

        // Holders are reused, so both branches set colors. For example, with selectedIndex 2 only
        // the third row gets the highlight, and every other row is reset to the plain colors.
        if (position == selectedIndex) {
            holder.itemView.findViewById<CardView>(R.id.categoryCard).setCardBackgroundColor(ContextCompat.getColor(context, R.color.fab_background_only))
            holder.itemView.findViewById<TextView>(R.id.categoryName).setTextColor(Color.WHITE)
        } else {
            holder.itemView.findViewById<CardView>(R.id.categoryCard).setCardBackgroundColor(ContextCompat.getColor(context, R.color.white_and_dark))
            holder.itemView.findViewById<TextView>(R.id.categoryName).setTextColor(ContextCompat.getColor(context, R.color.primary_text))
        }

        holder.itemView.findViewById<TextView>(R.id.categoryName).setOnClickListener { onCategoryClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        context = parent.context
        return CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.single_category_item, parent, false))
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    private fun onCategoryClick(position: Int, view: View) {
        // A failure inside the callback is printed and swallowed, so the selection below still
        // moves.
        try {
            callback.onCategorySelected((view as TextView).text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        selectedIndex = position
        // A full refresh is used so the row that was highlighted before also redraws with the
        // plain colors.
        notifyDataSetChanged()
    }

    fun updateCategories(data: List<String>) {
        selectedIndex = -1
        categories = data
        notifyDataSetChanged()
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
