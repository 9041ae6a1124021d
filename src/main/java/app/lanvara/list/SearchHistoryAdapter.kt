/*
 * Shows search strings from the caller's ArrayList, each in a mag_doc_search_history row;
 * removeItem and setSearchList change that list in place. The right icon sends the query to the
 * listener, and a tap on the whole row reports it as deleted. The left icon's handler is wired
 * once, when the holder is made, and reports the row's positions and its query.
 */
package app.lanvara.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding2 as ImageTextBinding
import helpers.hide
import com.quanetia.magtapp.R

class SearchHistoryAdapter(private val searches: ArrayList<String>, private val listener: SearchHistoryListener) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {

    private lateinit var context: Context

    override fun getItemCount(): Int = searches.size

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val search = searches[position]
        if (search.isNotEmpty()) {
            // Capitalizes the first letter and lowercases the rest, so "hELLO World" shows as
            // "Hello world". The empty check keeps substring(0, 1) from throwing.
            holder.binding.label.text = search.substring(0, 1).uppercase() + search.substring(1).lowercase()
        }
        // The safe call skips the handler when the binding has no right icon.
        holder.binding.iconRight?.setOnClickListener { onSearchClick(this, search, it) }
        holder.binding.root.setOnClickListener { onSearchRemoveClick(this, search, it) }
        holder.binding.iconLeft.hide()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(context),
            R.layout.mag_doc_search_history, parent, false
        )

        return SearchHistoryViewHolder(binding, listener)
    }

    /**
     * Notifies only this one removal, so the rows below shift up with animation. The position must
     * lie within the list.
     */
    fun removeItem(position: Int) {
        searches.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setSearchList(list: List<String>) {
        searches.clear()
        searches.addAll(list)
        notifyDataSetChanged()
    }

    inner class SearchHistoryViewHolder(val binding: ImageTextBinding, listener: SearchHistoryListener) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than on each bind, so it looks up the position at the
            // moment of the tap.
            binding.iconLeft.setOnClickListener { view -> handleItemClick(listener, this, this@SearchHistoryAdapter, view) }
        }

        private fun handleItemClick(listener: SearchHistoryListener, holder: SearchHistoryViewHolder, adapter: SearchHistoryAdapter, view: View) {
            // Reports the layout position first, then reads the query by adapter position. The two
            // can differ while an update is still waiting for layout.
            listener.onHistoryItemClicked(holder.layoutPosition)
            val search = adapter.searches[holder.bindingAdapterPosition]
            listener.onHistoryItemSelected(search, holder.bindingAdapterPosition)
        }
    }

    interface SearchHistoryListener {
        fun onSearchQueryClicked(query: String)

        fun onHistoryItemSelected(query: String, position: Int) {}

        fun onHistoryItemClicked(position: Int) {}

        fun onSearchDeleted(query: String)
    }

    companion object {
        private fun onSearchClick(adapter: SearchHistoryAdapter, search: String, v: View) {
            adapter.listener.onSearchQueryClicked(search)
        }

        private fun onSearchRemoveClick(adapter: SearchHistoryAdapter, search: String, v: View) {
            adapter.listener.onSearchDeleted(search)
        }
    }
}
