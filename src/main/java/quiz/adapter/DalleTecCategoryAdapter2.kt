/*
 * Shows quiz categories in a list. A tap opens DalleTecCategoryActivity with the category's name
 * as the "title" extra and its id as the "id" extra. moveCategory swaps in a reordered list but
 * signals only one move, so the new list must differ from the old one by exactly that move. The
 * context comes from the first parent seen and is reused for inflating rows and starting the
 * activity.
 */
package quiz.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalleTecCategoryBinding3
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.ui.new_dashboard.main.quiz.DalleTecCategoryActivity

class DalleTecCategoryAdapter2(private var categoryList: List<DalleTecCategory>) : RecyclerView.Adapter<DalleTecCategoryAdapter2.CategoryViewHolder>() {

    /**
     * Set once in onCreateViewHolder and kept for every later row and click.
     */
    private lateinit var context: Context

    override fun getItemCount() = categoryList.size

    fun getCategories() = categoryList

    /**
     * categories must already show the move; for example, moving 0 to 2 in [A, B, C] needs [B, C,
     * A].
     */
    fun moveCategory(fromPosition: Int, toPosition: Int, categories: List<DalleTecCategory>) {
        categoryList = categories
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.setCategory(category)
        with(holder.binding.root) {
            setOnClickListener {
                val intent = Intent(context, DalleTecCategoryActivity::class.java)
                intent.putExtra("title", category.categoryName)
                intent.putExtra("id", category.categoryId)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Keeps the first parent's context rather than replacing it on each new holder.
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding = DataBindingUtil.inflate<DalleTecCategoryBinding3>(LayoutInflater.from(context), R.layout.quiz_single_category, parent, false)
        return CategoryViewHolder(binding)
    }

    class CategoryViewHolder(val binding: DalleTecCategoryBinding3) : RecyclerView.ViewHolder(binding.root)
}
