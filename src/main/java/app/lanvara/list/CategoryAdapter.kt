/*
 * Shows categories as rows and passes a tapped one to the listener given at construction, without
 * opening any screen itself. The caller's ArrayList is the adapter's backing list, so
 * setCategories changes that same list.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Category

class CategoryAdapter(val categories: ArrayList<DalreVoCategory>, private val listener: CategoryClickListener) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private lateinit var context: Context

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val cat = categories[position]
        // The layout binds the Category type, so each row builds one from the category's name,
        // image and id, in that order.
        holder.binding.setCategory(Category(cat.name, cat.image, cat.id))
        holder.binding.container.setOnClickListener { openCategory(this, cat, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: CategoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.mag_doc_single_category_h, parent, false
        )

        return CategoryViewHolder(binding)
    }

    /**
     * Clears and refills the constructor's ArrayList in place, then redraws every row.
     */
    fun setCategories(list: List<DalreVoCategory>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    class CategoryViewHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CategoryClickListener {
        fun onCategorySelected(category: DalreVoCategory)
    }

    companion object {
        /**
         * As a companion function it has no adapter instance of its own, so it reaches the private
         * listener through the adapter passed in.
         */
        private fun openCategory(adapter: CategoryAdapter, category: DalreVoCategory, v: View) {
            adapter.listener.onCategorySelected(category)
        }
    }
}
