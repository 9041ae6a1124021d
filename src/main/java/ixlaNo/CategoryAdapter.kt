/*
 * Shows one row per sub-category, each with a label, a nested list of that category's courses and
 * an indicator attached to that nested list. replaceCategories swaps in the whole data set and
 * redraws. setCategoryClickListener stores the callback that a row's click handler looks up when
 * tapped. All nested lists draw their item views from one shared pool.
 */
package ixlaNo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PagerBinding
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: PagerBinding) : RecyclerView.ViewHolder(binding.root)

    private val categories = arrayListOf<VideoCourseSubCategory>()
    private val viewType = 1

    /**
     * Shared by every row's nested list, so course item views scrolled out of one row can be
     * reused in another row.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var categoryClickListener: ((category: VideoCourseSubCategory) -> Unit)? = null

    override fun getItemCount(): Int = categories.size

    override fun getItemViewType(position: Int): Int = viewType

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still applies; while it is null, taps do nothing.
        holder.binding.setClickListener {
            categoryClickListener?.invoke(category)
        }
        holder.binding.label.text = category.subCategoryName

        val pagerList = holder.binding.list
        // A new adapter is built on every bind, so a recycled row always gets a fresh course list
        // rather than keeping the previous category's courses.
        val courseAdapter = VideoCourseAdapter()
        pagerList.adapter = courseAdapter
        courseAdapter.replaceCourses(category.courses)
        holder.binding.indicator.attachToRecyclerView(pagerList)
        pagerList.setRecycledViewPool(recycledViewPool)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: PagerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.mag_doc_single_category_books,
                parent,
                false
            )
        return CategoryViewHolder(binding)
    }

    /**
     * Copies the items into the adapter's own list and triggers a full redraw; an empty collection
     * leaves no rows.
     */
    fun replaceCategories(data: Collection<VideoCourseSubCategory>) {
        categories.clear()
        categories.addAll(data)
        notifyDataSetChanged()
    }

    fun setCategoryClickListener(listener: ((category: VideoCourseSubCategory) -> Unit)?) {
        this.categoryClickListener = listener
    }

}
