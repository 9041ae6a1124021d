/*
 * Feeds browser search suggestions into an AdapterView through ArrayAdapter, choosing one of five
 * row layouts from each item's viewType. The adapter keeps its own items list and query. addItems,
 * appendItems, addSuggestions, setItems, clearItems and resetSuggestions change the list and then
 * call notifyDataSetChanged, while setQuery only stores the text used for highlighting at the next
 * redraw. getView fills the chosen layout and wires its buttons and row clicks to private
 * handlers. Each handler sends either the item's url or its title to SuggestionActionListener as a
 * fill, open, details or remove request.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import browser.ColorUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.BrowserSearchSuggestion
import app.util3.TextFormatter

class SearchSuggestionAdapter(private val ctx: Context, private val list: ArrayList<BrowserSearchSuggestion>, private val callback: SuggestionActionListener) :
    ArrayAdapter<BrowserSearchSuggestion>(ctx, 0, list) {
    private var query: String = ""
    /**
     * Starts as the same list that was passed to ArrayAdapter. getCount and getView read this
     * field, so the rows follow it even after setItems points it at another list.
     */
    private var items = list

    override fun getViewTypeCount(): Int {
        // Views are recycled by type, and the framework expects every type to lie between 0 and
        // this count minus one. The types handled here, 1, 3, 4 and 5, fit in that range.
        return 6
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }


    fun addItems(items: ArrayList<BrowserSearchSuggestion>, fresh: Boolean = true) {
        // With fresh left at its default of true the list is replaced; passing false appends
        // instead, as appendItems does.
        if (fresh) {
            this.items.clear()
        }
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // View types: 1 web, 3 current url, 4 video, 5 site; any other type uses the history layout
    fun inflateViewForType(type: Int): View {
        return when (type) {
            // Inflating with a null parent drops the layout parameters set on each layout's root
            // element.
            1 -> LayoutInflater.from(ctx).inflate(
                R.layout.browser_search_suggestion_web, null
            )
            4 -> LayoutInflater.from(ctx).inflate(
                R.layout.search_suggestion_video, null
            )
            3 -> LayoutInflater.from(ctx).inflate(
                R.layout.browser_search_suggestion_current_url, null
            )
            5 -> LayoutInflater.from(ctx).inflate(
                R.layout.browser_site_suggestion, null
            )
            else -> LayoutInflater.from(ctx).inflate(R.layout.browser_search_suggestion_history, null)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        // The type decides both which layout is inflated and which branch below fills it, so the
        // ids looked up in each branch must exist in that layout.
        val type = getItemViewType(position)
        var view = inflateViewForType(type)
        when (type) {
            1 -> {
                // Web row: the title goes through TextFormatter.highlightMatch with the current
                // query and is rendered as HTML. The fill icon sends the title to the search
                // field, and tapping the row opens the title.
                view.findViewById<TextView>(R.id.suggestionTitle).text = HtmlCompat.fromHtml(
                    TextFormatter.highlightMatch(item.title.toString(), query),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                view.findViewById<ImageView>(R.id.fillIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                view.findViewById<ImageView>(R.id.fillIcon).setOnClickListener {
                    onWebTitleFilled(item, it)
                }
                view.setOnClickListener { onWebTitleOpened(item, it) }
            }
            3 -> {
                // Current-url row: a null or empty title shows "No Title Found". The remove,
                // details and fill buttons each send the url, and the favicon comes from
                // ColorUtils.getFaviconUrl.
                view.findViewById<TextView>(R.id.suggestionTitle).text =
                    if (item.title.isNullOrEmpty()) "No Title Found" else item.title
                view.findViewById<TextView>(R.id.suggestionUrl).text = item.url
                view.findViewById<ImageView>(R.id.removeIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                view.findViewById<ImageView>(R.id.removeIcon).setOnClickListener { onUrlRemoved(item, it) }
                view.findViewById<ImageView>(R.id.detailsIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                view.findViewById<ImageView>(R.id.detailsIcon).setOnClickListener {
                    onUrlDetailsRequested(item, it)
                }
                Glide.with(ctx).load(ColorUtils.getFaviconUrl(item.url.toString()))
                    .into(view.findViewById<ImageView>(R.id.suggestionFavicon))
                view.findViewById<ImageView>(R.id.fillUrlIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                view.findViewById<ImageView>(R.id.fillUrlIcon).setOnClickListener {
                    onUrlFilled(item, it)
                }
                view.setOnClickListener { onRowUrlOpened(item, it) }

            }
            5 -> {
                // Site row: the favicon loads straight from item.favicon, the text under the title
                // is dataUrl, and both the row and its open button send item.url.
                Glide.with(ctx).load(item.favicon).into(view.findViewById<ImageView>(R.id.siteFavicon))
                view.findViewById<TextView>(R.id.siteTitle).text =
                    item.title?.capitalize()
                view.findViewById<TextView>(R.id.siteUrl).text = item.dataUrl
                view.setOnClickListener { onSiteUrlOpened(item, it) }
                view.findViewById<Button>(R.id.siteOpenButton).setOnClickListener()
                {
                    onFavoriteUrlOpened(item, it)
                }
            }
            4 -> {
                // Video row: the title is highlighted as in a web row, and both fill and open send
                // the title.
                view.findViewById<TextView>(R.id.suggestionTitle).text = HtmlCompat.fromHtml(
                    TextFormatter.highlightMatch(item.title.toString(), query),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                view.findViewById<ImageView>(R.id.fillIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                view.findViewById<ImageView>(R.id.fillIcon).setOnClickListener {
                    onHistoryTitleFilled(item, it)
                }
                view.setOnClickListener { onSiteTitleOpened(item, it) }
            }
            else -> {
                // History row, also used for any type not listed: a highlighted title plus the url
                // and favicon, and both fill and open send the url.
                view.findViewById<TextView>(R.id.suggestionTitle).text = HtmlCompat.fromHtml(
                    TextFormatter.highlightMatch(item.title.toString(), query),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                view.findViewById<TextView>(R.id.suggestionUrl).text = item.url
                view.findViewById<ImageView>(R.id.fillIcon)
                    .setBackground(ctx.getDrawable(R.drawable.ripple_effect))
                Glide.with(ctx).load(ColorUtils.getFaviconUrl(item.url.toString()))
                    .into(view.findViewById<ImageView>(R.id.suggestionFavicon))
                view.findViewById<ImageView>(R.id.fillIcon).setOnClickListener {
                    onWebUrlFilled(item, it)
                }
                view.setOnClickListener { onWebUrlOpened(item, it) }
            }
        }
        return view
    }

    /**
     * Each handler below forwards one field as a string. Calling toString on a null url or title
     * gives the text "null" instead of failing.
     */
    private fun onUrlFilled(item: BrowserSearchSuggestion, it: View) {
        callback.fillSearchField(item.url.toString())
    }

    private fun onUrlDetailsRequested(item: BrowserSearchSuggestion, it: View) {
        callback.openSuggestionDetails(item.url.toString())
    }

    private fun onUrlRemoved(item: BrowserSearchSuggestion, it: View) {
        callback.removeSuggestion(item.url.toString())
    }

    private fun onFavoriteUrlOpened(item: BrowserSearchSuggestion, it: View) {
        callback.openInBrowser(item.url.toString())
    }

    private fun onSiteUrlOpened(item: BrowserSearchSuggestion, it: View) {
        callback.openInBrowser(item.url.toString())
    }

    private fun onSiteTitleOpened(item: BrowserSearchSuggestion, it: View) {
        // Opens by title rather than url, the same as the web-row handler onWebTitleOpened.
        callback.openInBrowser(item.title.toString())
    }

    private fun onHistoryTitleFilled(item: BrowserSearchSuggestion, it: View) {
        callback.fillSearchField(item.title.toString())
    }


    private fun onWebUrlOpened(item: BrowserSearchSuggestion, view: View) {
        callback.openInBrowser(item.url.toString())
    }

    private fun onWebUrlFilled(item: BrowserSearchSuggestion, view: View) {
        callback.fillSearchField(item.url.toString())
    }

    private fun onWebTitleFilled(item: BrowserSearchSuggestion, view: View) {
        callback.fillSearchField(item.title.toString())
    }

    private fun onWebTitleOpened(item: BrowserSearchSuggestion, view: View) {
        callback.openInBrowser(item.title.toString())
    }

    private fun onRowUrlOpened(item: BrowserSearchSuggestion, view: View)
    {
        callback.openInBrowser(item.url.toString())
    }

    fun resetSuggestions() {
        // Clearing the query first means rows added later are not highlighted against the old
        // text.
        setQuery("")
        setItems(ArrayList())
    }

    fun setItems(mutableList: ArrayList<BrowserSearchSuggestion>) {
        // Empties the current list before switching to the new one. The old list object, which may
        // still be the one ArrayAdapter holds, is left empty.
        this.items.clear()
        this.items = mutableList
        notifyDataSetChanged()
    }

    fun setQuery(query: String) {
        this.query = query
    }

    fun appendItems(list: List<BrowserSearchSuggestion>) {
        // Appends without clearing and notifies once after the loop, so the list redraws only once
        // per call.
        for (item in list) {
            items.add(item)
        }
        notifyDataSetChanged()
    }

    /**
     * Web suggestions (view type 1, the text as title) go in from [index], after the history rows
     * already listed; an index past the end appends them.
     */
    fun addSuggestions(suggestions: List<String>, index: Int) {
        val rows = suggestions.map { BrowserSearchSuggestion(it, null, 1) }
        // coerceIn keeps the index inside the list. With 3 items, index 5 becomes 3 and the
        // suggestions are appended, while index -1 becomes 0 and puts them first.
        items.addAll(index.coerceIn(0, items.size), rows)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Every row action reaches the host through these four calls, each taking a string that is the
     * item's url or its title, depending on the row.
     */
    interface SuggestionActionListener {
        fun fillSearchField(url: String)
        fun openSuggestionDetails(url: String)
        fun openInBrowser(url: String)
        fun removeSuggestion(url: String)
    }
}
