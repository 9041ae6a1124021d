/*
 * Shows quiz categories in a RecyclerView. onCreateViewHolder inflates a data-bound row,
 * onBindViewHolder puts the category into it and wires the tap, and updateCategories swaps the
 * whole list. A tap first calls the listener and then logs an analytics event that carries the
 * category id.
 */
package quiz.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalleTecCategoryBinding
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory

class CategoryAdapter(
    private var dataList: List<DalleTecCategory>,
    private val listener: CategoryAdapter.Companion.CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = dataList[position]
        holder.binding.setCategory(category)
        // The lambda captures the category bound at this moment. Holders are recycled, so every
        // bind replaces the listener, and a tap never reports a category the row showed earlier.
        holder.itemView.setOnClickListener {
            listener.onCategorySelected(category)
            val bundle = Bundle()
            bundle.putString("category_id", category.categoryId)
            MagtappApplication.logEvent("app_quiz_zone_category", bundle)
        }
    }

    class CategoryViewHolder(val binding: DalleTecCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_quiz_zone_category,
            parent,
            false
        )
        /**
         * The cast succeeds only if the layout's generated binding is DalleTecCategoryBinding;
         * otherwise it throws ClassCastException.
         */
        return CategoryViewHolder(binding as DalleTecCategoryBinding)
    }

    companion object{
        interface CategoryClickListener{
            fun onCategorySelected(item: DalleTecCategory)
        }
    }

    fun updateCategories(list: List<DalleTecCategory>) {
        // The list reference is kept as given, and with no diff computed every visible row is
        // rebound.
        dataList = list
        notifyDataSetChanged()
    }


}
