/*
 * Shows paged browsing history entries in a RecyclerView, and gives each entry that begins a new
 * calendar day a header row that also carries the date. getItemViewType picks the row type by
 * comparing an entry's time with the entry before it. onCreateViewHolder inflates the matching
 * layout and stores the parent's context, and onBindViewHolder fills in the text and a favicon
 * loaded with Glide. Tapping a row opens its URL through the WordClickListener, while tapping the
 * option icon asks the same listener to show a menu anchored in the row, along with the favicon
 * bitmap.
 */
package adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.toBitmap
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import browser.ColorUtils
import listeners.WordClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.History

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.Date

class HistoryAdapter(
    private val listener: WordClickListener
) : PagedListAdapter<History, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Set from the parent on every onCreateViewHolder call and read by Glide in onBindViewHolder;
     * RecyclerView creates a holder before binding it, so the value is set by the time a bind
     * reads it.
     */
    lateinit var context : Context

    // 2: the entry starts a new day and gets a date header, 1: plain entry
    override fun getItemViewType(position: Int): Int {
        // Position 0 always gets a header, and so does a null item (a paging placeholder not yet
        // loaded), though onBindViewHolder leaves that row unbound.
        if (position == 0 || getItem(position) == null ) {
            return 2;
        } else {
            val history = getItem(position);
            val historyTime = history?.time;
            // The entry is compared with the one just above it: for entries at 10:00 and 09:00 on
            // one day followed by 20:00 the day before, positions 0, 1 and 2 get types 2, 1 and 2.
            val previousHistory = getItem(position - 1);
            val previousTime =  previousHistory?.time;
            if(position < itemCount){
                // If either time is null, or the entry above is not loaded yet, the entry falls
                // through to a header (2).
                return if(historyTime != null && previousTime != null && isSameDay(historyTime,previousTime)){
                    1;
                }else{
                    2;
                }
            }
            return 1;
        }
    }

    /**
     * Two dates match when their day of year, day of month and year all agree, read in the default
     * time zone that Calendar.getInstance uses.
     */
    private fun isSameDay(date: Date, otherDate: Date): Boolean {
        val calendar = Calendar.getInstance()
        val otherCalendar = Calendar.getInstance()
        calendar.time = date
        otherCalendar.time = otherDate
        return calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
    }

    /**
     * Uses the same calendar test as isSameDay, but checks against the today value fixed when the
     * companion object was initialised, not against the current clock.
     */
    private fun isToday(date: Date?): Boolean {
        val calendar = Calendar.getInstance()
        val otherCalendar = Calendar.getInstance()
        calendar.time = date
        otherCalendar.time = today
        return calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
    }

    private fun isYesterday(date: Date?): Boolean {
        val calendar = Calendar.getInstance()
        val otherCalendar = Calendar.getInstance()
        calendar.time = date
        otherCalendar.time = yesterday
        return calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.DAY_OF_MONTH) == otherCalendar.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
    }


    companion object {
        /**
         * Rows count as the same entry when their ids match, and their content counts as unchanged
         * when title and URL match, so an entry whose only change is its time is not reported as
         * changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<History>() {
            override fun areContentsTheSame(oldItem: History, newItem: History) =
                oldItem.title == newItem.title && oldItem.url== newItem.url

            override fun areItemsTheSame(oldItem: History, newItem: History) =
                oldItem.id== newItem.id

        }

        /**
         * Header rows and plain rows open the same way: the entry's URL is passed as both
         * arguments of openUrl.
         */
        private fun openFromHeader(adapter: HistoryAdapter, history: History, v: View) {
            adapter.listener.openUrl(history.url, history.url)
        }

        private fun openFromItem(adapter: HistoryAdapter, history: History, v: View) {
            adapter.listener.openUrl(history.url, history.url)
        }
        /**
         * Computed once, when the companion object is first initialised; daysAgo(1) steps the
         * calendar back one day of year, so on 1 January it yields 31 December of the previous
         * year.
         */
        private val today = daysAgo(0)
        private val yesterday = daysAgo(1)

        private fun daysAgo(days: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            return calendar.time
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null placeholders stay unbound, and the type is recomputed here so the branch matches
        // the holder that was created for this position.
        val item = getItem(position) ?: return
        when (getItemViewType(position)) {
            2 -> {
                // Only a DateHeaderViewHolder is filled in this branch, and onCreateViewHolder
                // makes one for each type 2 row.
                if (holder is DateHeaderViewHolder) {
                    // Formats as day and short month, for example 05 Mar, and the label is then
                    // replaced by Today or Yesterday when the entry falls on one of those days.
                    var dateString =
                        DateFormat.format("dd MMM", item.time).toString()

                    if (isToday(item.time)) {
                        dateString = "Today"
                    } else if (isYesterday(item.time)) {
                        dateString = "Yesterday"
                    }
                    holder.itemView.findViewById<TextView>(
                        R.id.headerDate
                    ).text = dateString
                    holder.itemView.findViewById<TextView>(
                        R.id.headerTitle
                    ).text = item.title
                    holder.itemView.findViewById<TextView>(
                        R.id.headerUrl
                    ).text = item.url


                    // The default favicon shows while loading and when loading fails, and Glide
                    // caches both the downloaded data and the decoded image on disk.
                    val options = RequestOptions()
                        .placeholder(R.drawable.ic_browser_default_favicon_both)
                        .error(R.drawable.ic_browser_default_favicon_both)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                    Glide.with(context)
                        .load(ColorUtils.getFaviconUrl(item.url)).apply(options).into(
                            holder.itemView.findViewById<CircleImageView>(
                                R.id.headerFavicon
                            )
                        )

                    val view = holder.itemView.findViewById<ImageView>(
                        R.id.headerOptionMenu
                    )
                    // A new listener is attached on every bind, which replaces the one left by the
                    // holder's previous entry, so the menu acts on the item now shown.
                    view.setOnClickListener(
                        HistoryHeaderClickListener(
                            view,
                            this,
                            item,
                            holder
                        )
                    )

                    holder.itemView.setOnClickListener { v ->
                        openFromHeader(
                            this,
                            item,
                            v
                        )
                    }
                }
            }
            // Plain rows are filled without a holder type check; onCreateViewHolder inflates
            // history_list_item for every type other than 2, so the item ids are present.
            1 -> {
                holder.itemView.findViewById<TextView>(
                    R.id.itemTitle
                ).text = item.title

                holder.itemView.findViewById<TextView>(
                    R.id.itemUrl
                ).text = item.url

                val options = RequestOptions()
                    .placeholder(R.drawable.ic_browser_default_favicon_both)
                    .error(R.drawable.ic_browser_default_favicon_both)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)

                Glide.with(context)
                    .load(ColorUtils.getFaviconUrl(item.url)).apply(options).into(
                        holder.itemView.findViewById<CircleImageView>(
                            R.id.itemFavicon
                        )
                    )

                val view = holder.itemView.findViewById<ImageView>(
                    R.id.itemOptionMenu
                )

                view.setOnClickListener(
                    HistoryItemClickListener(
                        view,
                        this,
                        item,
                        holder
                    )
                )

                holder.itemView.setOnClickListener { v ->
                    openFromItem(
                        this,
                        item,
                        v
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Type 2 inflates the header layout, which holds the date plus the entry's own title, URL
        // and favicon; any other type inflates the plain row.
        return if (viewType == 2) {
            val jobLayout = LayoutInflater.from(context).inflate(
                R.layout.item_date_header,
                parent,
                false
            )
            DateHeaderViewHolder(jobLayout)
        } else {
            val jobLayout = LayoutInflater.from(context).inflate(
                R.layout.history_list_item,
                parent,
                false
            )
            HistoryViewHolder(jobLayout)
        }
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Opens the entry's option menu anchored to the header's anchor view and passes the favicon as
     * a bitmap, or null when the image view has no drawable yet.
     */
    private class HistoryHeaderClickListener(val view: View, val adapter: HistoryAdapter, val history: History, val holder: RecyclerView.ViewHolder) : View.OnClickListener{
        override fun onClick(v: View) {
            val view = view as ImageView
            adapter.listener.showOption(
                history,
                holder.itemView.findViewById(
                    R.id.viewOptionMenuAnchorHeader
                ),
                holder.itemView.findViewById<CircleImageView>(
                    R.id.headerFavicon
                )?.drawable?.let{ it.toBitmap() }
            )
        }
    }

    /**
     * Works like the header version but uses the plain row's anchor view and favicon.
     */
    private class HistoryItemClickListener(val view: View, val adapter: HistoryAdapter, val history: History, val holder: RecyclerView.ViewHolder) : View.OnClickListener{
        override fun onClick(v: View) {
            val view = view as ImageView
            adapter.listener.showOption(history,
            holder.itemView.findViewById(
                R.id.viewOptionMenuAnchor
            ),
            holder.itemView.findViewById<CircleImageView>(
                R.id.itemFavicon
            )?.drawable?.let{ it.toBitmap() }
            )
        }
    }

}
