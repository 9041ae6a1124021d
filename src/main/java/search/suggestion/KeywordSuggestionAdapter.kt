/*
 * Shows keyword suggestions as title rows in a RecyclerView and sends each row tap, icon tap and
 * long press to the listener tagged search_keyword. The list given to the constructor is kept by
 * reference, and updateItems clears and refills it in place before redrawing every row.
 */
package search.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding2
import app.listeners.SuggestionListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.SuggestionItem

class KeywordSuggestionAdapter(
    itemList: ArrayList<SuggestionItem>,
    listener: SuggestionListener
) : RecyclerView.Adapter<KeywordSuggestionAdapter.KeywordViewHolder>() {

    private val itemList: ArrayList<SuggestionItem> = itemList
    private val listener: SuggestionListener = listener
    /**
     * Set once from the first parent view in onCreateViewHolder and reused for inflation after
     * that.
     */
    private lateinit var context: Context

    companion object KeywordAdapterCompanion {
        private const val SOURCE: String = "search_keyword"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val item: SuggestionItem = itemList[position]
        with(holder.binding) {
            titleText.text = item.title
            root.setOnClickListener {
                listener.onSuggestionClick(item, SOURCE)
            }
            iconImage.setOnClickListener {
                listener.onSuggestionIconClick(item, SOURCE)
            }
            root.setOnLongClickListener {
                listener.onSuggestionLongClick(item, SOURCE)
                // Returning true marks the long press as handled, so the plain click listener on
                // root is not triggered too.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binder: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_suggestion_browser_keyword,
            parent,
            false
        )
        // The cast throws if the inflated layout's binding is not an IconTitleBinding2.
        return KeywordViewHolder(binder as IconTitleBinding2)
    }

    fun updateItems(list: List<SuggestionItem>) {
        // Because clear runs first, passing in this adapter's own list leaves it empty.
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    class KeywordViewHolder(
        binding: IconTitleBinding2
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: IconTitleBinding2 = binding
    }
}
