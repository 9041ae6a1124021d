/*
 * Lists a fixed set of category strings, giving each row a colour from a seven-entry palette
 * chosen by position. onCreateViewHolder inflates single_course_category_item and casts its
 * binding to ActionItemBinding2. onBindViewHolder fills in the text and colour, then attaches a
 * click handler that sends a built label and the same colour to CategoryClickListener.
 */
package courses

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionItemBinding2
import com.quanetia.magtapp.R

class CategoryAdapter(
    private val context: Context,
    private val categories: List<String>,
    private val listener: CategoryClickListener
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Seven colours, reused in order: a row's index is position % 7, so position 9 takes index 2,
     * the third colour.
     */
    private val colors = listOf(
        Color.parseColor("#DF4357"),
        Color.parseColor("#F58F00"),
        Color.parseColor("#3D71E4"),
        Color.parseColor("#02ACA3"),
        Color.parseColor("#39C773"),
        Color.parseColor("#975EAF"),
        Color.parseColor("#80146E")
    )

    private fun getColor(position: Int): Int {
        return colors[position % 7]
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Every non-digit character is stripped before the lookup, so "Class 10th" becomes "10" and
     * gets the colour of that entry's position. The remaining digits must equal an entry of
     * categories.
     */
    fun getColorForCategory(category: String): Int {
        return colors[categories.indexOf(category.replace("[^0-9]".toRegex(),"")) % 7]
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val category = categories[position]

        holder.binding.setText(category)
        // setCount receives the palette colour for this position, the same value getColor returns.
        holder.binding.setCount(colors[position % 7])


        holder.binding.setClickListener(View.OnClickListener {
            // The label wraps the raw category, so "8" is sent as "Class 8th".
            listener.onCategorySelected(
                "Class $category" + "th", getColor(position)
            )
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.single_course_category_item,
            parent,
            false
        )

        return CategoryViewHolder(binding as ActionItemBinding2)
    }

    interface CategoryClickListener {
        fun onCategorySelected(category: String, color: Int)
    }

    class CategoryViewHolder(val binding: ActionItemBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
