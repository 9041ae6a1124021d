/*
 * Shows a paged list of CategoryItem rows and opens CourseCategoryActivity for a tapped row. The
 * paging library compares pages through diffCallback, which matches rows by id and treats them as
 * unchanged while title and thumbnail match. onCreateViewHolder keeps the first parent's context
 * and inflates item_course_category. onBindViewHolder binds only items whose isDataValid() returns
 * true.
 */
package courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding6
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CategoryItem
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.CourseCategoryItem
import com.quanetia.magtapp.ui.new_dashboard.courses.home.CourseCategoryActivity

class CategoryItemAdapter(
) : PagedListAdapter<CategoryItem, CategoryItemAdapter.CategoryItemViewHolder>(diffCallback) {

    /**
     * Set once from the first parent in onCreateViewHolder; because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var context: Context

    override fun onBindViewHolder(holder: CategoryItemViewHolder, i: Int) {
        // getItem returns null for a position whose page is not loaded yet; such a holder is left
        // as it was.
        getItem(i)?.also {
            // Invalid items are not bound; the holder's data and click listener are cleared instead.
            if (it.isDataValid()) {
                holder.binding.category = it
                val view = holder.binding.root
                // The activity gets a CourseCategoryItem carrying only this item's title and id,
                // with an empty course list.
                view.setOnClickListener { _ ->
                    CourseCategoryActivity.start(
                        CourseCategoryItem(it.title, emptyList(), "", it.id),
                        view.context
                    )
                }
            } else {
                // Holders are recycled, so without this a reused row would still show and open the
                // item bound to it before.
                holder.binding.category = null
                holder.binding.root.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {

        if (!::context.isInitialized) {
            this.context = parent.context
        }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this.context),
            R.layout.item_course_category, parent, false
        )

        return CategoryItemViewHolder(binding as CategoryItemBinding6)
    }

    companion object CategoryItemAdapterCompanion {

        private val diffCallback = object : DiffUtil.ItemCallback<CategoryItem>() {
            override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                return oldItem.id == newItem.id
            }

            // Changes to fields other than title and thumbnail do not trigger a rebind.
            override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
                return oldItem.title == newItem.title && oldItem.thumbnail == newItem.thumbnail
            }
        }
    }

    class CategoryItemViewHolder(val binding: CategoryItemBinding6) :
        RecyclerView.ViewHolder(binding.root)
}
