/*
 * Shows document suggestions as RecyclerView rows with a title and a file-type icon, and reports
 * row taps, icon taps and long presses to the listener with the source tag document_search. The
 * adapter holds the list passed to its constructor, so updateItems changes that same list for its
 * owner and then redraws every row.
 */
package search.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding
import app.listeners.SuggestionListener
import app.storage.MediaStoreHelper
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.SuggestionItem

class DocumentSuggestionAdapter(
    itemList: ArrayList<SuggestionItem>,
    listener: SuggestionListener
) : RecyclerView.Adapter<DocumentSuggestionAdapter.DocumentViewHolder>() {

    private val itemList: ArrayList<SuggestionItem> = itemList
    private val listener: SuggestionListener = listener
    /**
     * Taken from the first parent in onCreateViewHolder and reused for all later inflations.
     */
    private lateinit var context: Context

    companion object DocumentAdapterCompanion {
        private const val SOURCE: String = "document_search"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item: SuggestionItem = itemList[position]
        with(holder.binding) {
            title.text = item.title
            // If no icon resource is found for the file URI, the arrow view keeps whatever image
            // it already shows.
            MediaStoreHelper.getFileIcon(item.destinationUri ?: "")?.let {
                arrow.setImageResource(it)
            }
            root.setOnClickListener {
                listener.onSuggestionClick(item, SOURCE)
            }
            image.setOnClickListener {
                listener.onSuggestionIconClick(item, SOURCE)
            }
            root.setOnLongClickListener {
                listener.onSuggestionLongClick(item, SOURCE)
                // Returning true consumes the long press, so the row's plain click does not also
                // fire.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binder: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.search_suggestion_documents,
                parent,
                false
            )
        return DocumentViewHolder(binder as IconLabelBinding)
    }

    fun updateItems(list: List<SuggestionItem>) {
        // Passing in the list this adapter already holds leaves it empty, because clear runs
        // before addAll.
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    class DocumentViewHolder(
        binding: IconLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: IconLabelBinding = binding
    }
}
