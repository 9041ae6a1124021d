/*
 * Lists categories with an in-place text filter. submitList stores the full list, filter narrows
 * what getItemCount and onBindViewHolder see, and a tap opens the online category screen for that
 * entry.
 */
package dalrevo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DalreVoCategoryBinding4
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity
import java.util.Locale

class CategoryAdapter2: RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {

    private lateinit var context: Context
    /**
     * Rows currently shown; after submitList or an empty filter it is the very same list object as
     * allCategories.
     */
    private var filteredCategories = ArrayList<DalreVoCategory>()
    private var allCategories: List<DalreVoCategory> = ArrayList()

    override fun getItemCount(): Int {
        return filteredCategories.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(newText: String) {
        filteredCategories = if (newText.isEmpty()){
            // The cast holds because allCategories is either the initial ArrayList or a list that
            // already passed the cast in submitList.
            allCategories as ArrayList<DalreVoCategory>
        }else{
            val filteredList = ArrayList<DalreVoCategory>()
            for (langData in allCategories){
                // Case-insensitive substring match in the default locale; for example "sci" keeps
                // "Science" and "Computer Science" but drops "History".
                if (langData.name.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault())))
                    filteredList.add(langData)
            }
            filteredList
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = filteredCategories[position]
        holder.getBinding().category = item

        holder.getBinding().root.run {
            setOnClickListener {
                DalreVoOnlineCategoryNewActivity.launch(CatItem(
                    item.name,
                    null,
                    item.subtitle,
                    item.id
                ), context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Taken once from the first parent and reused for every later inflation.
        if (!::context.isInitialized) context = parent.context
        val view = DataBindingUtil.inflate<DalreVoCategoryBinding4>(
            LayoutInflater.from(context), R.layout.mag_doc_single_category_new,parent,false)
        return CategoryViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(dataList: List<DalreVoCategory>){
        // The caller's list must be an ArrayList at runtime, otherwise this cast throws
        // ClassCastException; it is stored without copying, so the adapter shares that list object
        // with the caller.
        filteredCategories = dataList as ArrayList<DalreVoCategory>
        allCategories = dataList
        notifyDataSetChanged()
    }

    class CategoryViewHolder(private val binding: DalreVoCategoryBinding4): RecyclerView.ViewHolder(binding.root){

        fun getBinding() = binding
    }
}
