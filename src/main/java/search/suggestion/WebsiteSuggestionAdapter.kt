/*
 * Shows recently visited websites as rows with a name, URL and favicon, and passes row taps, icon
 * taps and long presses to the listener tagged recently_visited_website. The favicon address comes
 * from ImageUtils.getFaviconUrl applied to the item's destination URI, and Glide loads it with a
 * default drawable. updateItems refills the constructor's list in place, since the adapter keeps
 * that reference, and redraws every row.
 */
package search.suggestion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProfileBinding
import app.listeners.SuggestionListener
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.SuggestionItem

class WebsiteSuggestionAdapter(
    itemList: ArrayList<SuggestionItem>,
    listener: SuggestionListener
) : RecyclerView.Adapter<WebsiteSuggestionAdapter.WebsiteViewHolder>() {

    private val itemList: ArrayList<SuggestionItem> = itemList
    private val listener: SuggestionListener = listener
    /**
     * Captured from the first parent in onCreateViewHolder; the Glide call in onBindViewHolder
     * relies on it being set.
     */
    private lateinit var context: Context

    companion object WebsiteAdapterCompanion {
        private const val SOURCE: String = "recently_visited_website"
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        val item: SuggestionItem = itemList[position]
        with(holder.binding) {
            nameText.text = item.title
            // With no destination URI, urlText and avatarImage are not touched and keep whatever
            // an earlier bind put there.
            item.destinationUri?.let { destinationUri ->
                urlText.text = destinationUri
                ImageUtils.getFaviconUrl(destinationUri).let {
                    // The default favicon drawable is passed to W and i. DiskCacheStrategy.ALL
                    // keeps both the fetched data and the decoded image on disk, so rebinding a
                    // row can reuse them.
                    Glide.with(context)
                        .load(it)
                        .apply(
                            RequestOptions()
                                .W(R.drawable.ic_browser_default_favicon_both)
                                .i(R.drawable.ic_browser_default_favicon_both)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(avatarImage)
                }
            }
            root.setOnClickListener {
                listener.onSuggestionClick(item, SOURCE)
            }
            iconImage.setOnClickListener {
                listener.onSuggestionIconClick(item, SOURCE)
            }
            root.setOnLongClickListener {
                listener.onSuggestionLongClick(item, SOURCE)
                // Returning true consumes the long press, so the row's click listener is not also
                // called.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binder: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.search_suggestion_browser_website,
            parent,
            false
        )
        return WebsiteViewHolder(binder as ItemProfileBinding)
    }

    fun updateItems(list: List<SuggestionItem>) {
        // Passing in this adapter's own list empties it, since clear runs first.
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    class WebsiteViewHolder(
        binding: ItemProfileBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemProfileBinding = binding
    }
}
