/*
 * Shows saved words as rows of their English text in a paged RecyclerView list; tapping a row
 * searches for that word through the searchText helper on the context captured in
 * onCreateViewHolder.
 */
package app.savedcontent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import app.helpers.searchText
import listeners.WordClickListener

class SavedWordAdapter(private val listener: WordClickListener) : PagedListAdapter<ProfileVisualMeaning,SavedWordAdapter.WordViewHolder>(DIFF_CALLBACK) {

    /**
     * Taken from the parent in onCreateViewHolder. openWord checks that it is initialized before
     * use, while onBindViewHolder relies on a view holder having been created first.
     */
    lateinit var context : Context

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProfileVisualMeaning>() {
            override fun areContentsTheSame(oldItem: ProfileVisualMeaning,
                                            newItem: ProfileVisualMeaning): Boolean {
                return oldItem.wordEnglish == newItem.wordEnglish
            }
            override fun areItemsTheSame(oldItem: ProfileVisualMeaning,
                                         newItem: ProfileVisualMeaning): Boolean {
                return oldItem.isSaved == newItem.isSaved
            }
        }
    }

    private fun openWord(word: ProfileVisualMeaning, view: View) {
        if(this::context.isInitialized) {
            context.searchText(word.wordEnglish)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.single_word_saved,
                parent, false)
        return WordViewHolder(view)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = getItem(position)
        // getItem returns null for a placeholder the paged list has not loaded yet, and such rows
        // are left unbound.
        word?.let {
            holder.itemView.background=context.getDrawable(R.drawable.ripple_effect)
            holder.itemView.findViewById<TextView>(R.id.wordText).text=word.wordEnglish
            holder.itemView.setOnClickListener { view->openWord(word,view)}
            // Long presses are consumed without any action, so they do not also trigger the click
            // listener.
            holder.itemView.setOnLongClickListener { true }
        }
    }


    class WordViewHolder(itemView:View) :
        RecyclerView.ViewHolder(itemView)
}
