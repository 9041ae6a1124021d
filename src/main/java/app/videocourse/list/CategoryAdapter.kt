/*
 * Binds a mutable list of categories into data-bound rows and reports row taps through an optional
 * listener. The adapter holds the caller's list itself, so setCategories replaces its contents in
 * place and redraws every row.
 */
package app.videocourse.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding3
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.Category

class CategoryAdapter(private val categoryList: ArrayList<Category>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Null until setOnCategoryClickListener is called, so taps before then do nothing; passing
     * null turns them off again.
     */
    private var onCategoryClick: ((Category) -> Unit)? = null
    private lateinit var context: Context
    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val currentCategory = categoryList[position]
        holder.binding.category = currentCategory
        // The listener captures this position's category, so a recycled row that is bound again
        // reports its new item rather than the old one.
        holder.binding.clickListener = View.OnClickListener {
            onCategoryClick?.invoke(currentCategory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The context comes from the first parent seen and is reused for every later inflation.
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: CategoryItemBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.mag_video_single_category_h,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    fun setCategories(list: List<Category>) {
        this.categoryList.clear()
        this.categoryList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnCategoryClickListener(l: ((Category) -> Unit)?) {
        onCategoryClick = l
    }

    inner class CategoryViewHolder(val binding: CategoryItemBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
