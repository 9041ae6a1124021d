/*
 * Lists Language items in a RecyclerView with a search filter, one checked row and a set of
 * selected codes that mark rows independently of each other. allLanguages holds everything passed
 * to setLanguages; filteredLanguages holds the rows on screen, and filter rebuilds it from
 * allLanguages by case-insensitive name match. Row taps and the delete button are forwarded to the
 * LanguageSearchListener. Every position this adapter notifies or returns indexes
 * filteredLanguages, so it shifts whenever filter runs.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import helpers.hide
import helpers.show
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.Language

class SearchableLanguageAdapter(private val listener: LanguageSearchListener) :
    RecyclerView.Adapter<SearchableLanguageAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var context: Context
    /**
     * Rows currently shown; getItemCount, binding and all notified positions index this list.
     */
    private val filteredLanguages = mutableListOf<Language>()
    /**
     * Full list; only setLanguages changes it, so filter can always bring back every row.
     */
    private val allLanguages = mutableListOf<Language>()
    /**
     * Codes of selected languages; a row's selected state depends on its code alone, so it
     * survives filtering.
     */
    private var selectedCodes = listOf<String>()
    /**
     * Index into filteredLanguages; filter() re-locates the selected language after it changes
     * the list.
     */
    private var selectedPosition = -1


    fun setLanguages(listOfLanguages: List<Language>) {
        filteredLanguages.clear()
        allLanguages.clear()
        filteredLanguages.addAll(listOfLanguages)
        allLanguages.addAll(listOfLanguages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredLanguages.size
    }

    fun filter(search: CharSequence?) {
        // Captured before the list is rebuilt so the checked language can be found again
        // afterwards.
        val selected = filteredLanguages.getOrNull(selectedPosition)
        // A null, empty or whitespace-only search restores the full list.
        if (!search.isNullOrBlank()) {
            filteredLanguages.clear()
            // Substring match that ignores case: search "IN" keeps "Hindi".
            filteredLanguages.addAll(allLanguages.filter {
                it.name.contains(
                    search.toString(),
                    true
                )
            })
            notifyDataSetChanged()
        } else {
            filteredLanguages.clear()
            filteredLanguages.addAll(allLanguages)
            notifyDataSetChanged()
        }
        // indexOf compares with equals. If the checked language was filtered out this becomes -1,
        // and clearing the search later does not bring it back, because nothing is captured at -1.
        selectedPosition = if (selected == null) -1 else filteredLanguages.indexOf(selected)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = filteredLanguages[position]

        // Two separate states per row: selected comes from selectedCodes, checked comes from
        // selectedPosition.
        holder.binding.setSelected(selectedCodes.contains(language.code))

        holder.binding.setLanguage(language)
        // Each lambda captures the language bound at this moment, so a recycled view reports its
        // current row.
        holder.binding.setClickListener(View.OnClickListener {
            handleSelectClick(this, language, it)
        })
        holder.binding.setDeleteClickListener(View.OnClickListener {
            handleInfoClick(this, language, it)
        })
        holder.binding.setChecked(position == selectedPosition)



        // Zero in either field means no flag; the views are hidden in that case.
        if (language.flagBackground != 0 && language.flagResourceId != 0) {
            holder.binding.cardView.setCardBackgroundColor(language.flagBackground)
            holder.binding.checkIcon.setImageResource(language.flagResourceId)

            holder.binding.cardView.show()
            holder.binding.checkIcon.show()
        } else {
            holder.binding.cardView.hide()
            holder.binding.checkIcon.hide()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }

        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<LanguageItemBinding>(
            LayoutInflater.from(context),
            R.layout.single_language_select_item,
            parent,
            false
        )

        return LanguageViewHolder(binding)
    }

    private fun handleSelectClick(adapter: SearchableLanguageAdapter, item: Language, view: View) {
        adapter.listener.onLanguageSelected(item)
    }

    private fun handleInfoClick(adapter: SearchableLanguageAdapter, item: Language, view: View) {
        adapter.listener.onLanguageInfoRequested(item)
    }


    fun updateSelectedCodes(list: List<String>) {
        val oldCodes = selectedCodes
        selectedCodes = list
        // Rows whose code is in the new or the old list are refreshed.
        for (i in 0 until itemCount) {
            if (list.contains(filteredLanguages[i].code) || oldCodes.contains(filteredLanguages[i].code)) {
                notifyItemChanged(i)
            }
        }
    }

    fun selectLanguage(item: Language): Int {
        val previousPosition = selectedPosition
        if (previousPosition != -1) notifyItemChanged(previousPosition)
        // Matches by lower-cased name rather than equals, and only among shown rows; the result,
        // -1 if nothing shown matches, is also returned to the caller.
        selectedPosition = filteredLanguages.indexOfFirst {
            it.name.lowercase() == item.name.lowercase()
        }

        notifyItemChanged(selectedPosition)

        return selectedPosition
    }

    fun updateLanguage(language: Language, list: List<String>) {
        selectedCodes = list

        // Precondition: an equal language is currently shown. The entry at that index is replaced
        // by the passed instance, so the row binds the new object, and only that row is refreshed.
        val tmpIndex = filteredLanguages.indexOf(language)

        filteredLanguages.removeAt(tmpIndex)
        filteredLanguages.add(tmpIndex, language)

        notifyItemChanged(tmpIndex)
    }

    interface LanguageSearchListener {
        fun onLanguageInfoRequested(item: Language)
        fun onLanguageSelected(item: Language)
    }

}
