/*
 * Shows a growing list of word facts in a RecyclerView, each row data-bound to a WordFactItem.
 * addFacts appends items and notifies only the new range. Text selected in a row's meaning goes
 * through TextSelectionCallback to onSelectText, which searches it using the context. Tapping the
 * example text opens the fact's URL in AppBasicBrowser when one is present.
 */
package vocab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WordFactBinding
import app.helpers.searchText
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import com.quanetia.magtapp.util.ui.text.TextSelectionCallback
import com.quanetia.magtapp.util.ui.text.TextSelectionListener

class WordFactAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TextSelectionListener {

    class WordFactViewHolder(val binding: WordFactBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * This is the only view type, so every holder created is a WordFactViewHolder, and the
         * cast in onBindViewHolder depends on that.
         */
        private const val VIEW_TYPE_DEFAULT = 1

    }

    /**
     * Public and mutable; changes made to it directly skip the notify call that addFacts makes.
     */
    val facts = ArrayList<WordFactItem>()

    override fun getItemCount(): Int {
        return facts.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DEFAULT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = facts[position]
        val nonNullHolder = holder as WordFactViewHolder
        nonNullHolder.binding.setWordFact(item)

        // A callback is set on every bind, with this adapter as its listener, so selections lead
        // to onSelectText.
        nonNullHolder.binding.meaningText.setCustomSelectionActionModeCallback(
            TextSelectionCallback(nonNullHolder.binding.meaningText, this)
        )

        holder.binding.exampleText.setOnClickListener {
            (holder.binding.exampleText as MaterialTextView).context.let {
                // A null or empty factUrl makes the tap do nothing.
                if (!item.factUrl.isNullOrEmpty()) AppBasicBrowser.start(it, item.factUrl ?: "")
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WordFactViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.row_word_fact,
                    parent,
                    false)
        )
    }

    override fun onSelectText(text: String) {
        context.searchText(text)
    }

    fun addFacts(list: List<WordFactItem>) {
        // The size is read before adding so the range starts at the first new item: with 5
        // existing and 3 new, it notifies start 5, count 3 (positions 5 to 7).
        val existingSize = facts.size
        facts.addAll(list)
        notifyItemRangeInserted(existingSize, list.size)
    }

}
