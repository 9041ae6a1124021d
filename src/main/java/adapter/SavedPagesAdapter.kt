/*
 * Shows saved offline pages from a paged list, grouped by day. The first page of each day is drawn
 * as a date header row that also shows that page, and later pages from the same day are drawn as
 * plain rows. getItemViewType chooses between the two by comparing each page's date with the one
 * before it, and onBindViewHolder fills the matching layout. Taps open the saved copy through
 * WordClickListener, and each row's menu button asks it to show options.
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
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OfflinePage
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date
import listeners.WordClickListener

class SavedPagesAdapter(private var listener: WordClickListener) :
    PagedListAdapter<OfflinePage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder for Glide; RecyclerView creates a
     * holder before binding it, so the value is in place by then.
     */
    lateinit var context: Context
    class HistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
    class DateHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2

        /**
         * Pages are identified by url alone, so a page whose url matches but whose title has
         * changed counts as the same item with new contents and is rebound rather than replaced.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<OfflinePage> = object : DiffUtil.ItemCallback<OfflinePage>() {
            override fun areContentsTheSame(oldItem: OfflinePage, newItem: OfflinePage): Boolean {
                return oldItem.title == newItem.title && oldItem.url == newItem.url
            }

            override fun areItemsTheSame(oldItem: OfflinePage, newItem: OfflinePage): Boolean {
                return oldItem.url == newItem.url
            }
        }
        /**
         * Computed once, when the companion is first loaded, so Today and Yesterday are judged
         * against that moment and not against the time of binding.
         */
        private val todayDate = dateDaysAgo(0)
        private val yesterdayDate = dateDaysAgo(1)

        /**
         * Returns the current time moved back by whole days with the clock time kept; for example,
         * 1 gives the same hour yesterday, and Calendar rolls across month and year boundaries.
         */
        private fun dateDaysAgo(daysAgo: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
            return calendar.time
        }
    }

    private fun onHistoryClick(item: OfflinePage, v: View) {
        listener.openUrl("file://" + item.location, item.url)
    }

    private fun onHistoryItemClick(item: OfflinePage, v: View) {
        listener.openUrl("file://" + item.location, item.url)
    }

    /**
     * Determine if two dates represent the same day
     **/
    private fun isSameDay(date1: Date?, date2: Date?): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date1
        calendar2.time = date2
        // Fields are read in the default time zone, so two pages count as the same day only if
        // their local calendar dates match; 23:50 and 00:10 the next morning are different days.
        return calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH] && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    /**
     * Uses the same comparison as isSameDay, made against the fixed todayDate.
     */
    private fun isToday(date: Date?): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date
        calendar2.time = todayDate
        return calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH] && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    private fun isYesterday(date: Date?): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = date
        calendar2.time = yesterdayDate
        return calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH] && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    /**
     * Position 0, and any position whose page is not loaded yet, gets a header. Any other page is
     * a plain item only when it and the page before it both have dates on the same day. Example:
     * pages dated Mon 10:00, Mon 08:00 and Sun 21:00 give header, item, header.
     */
    override fun getItemViewType(position: Int): Int {
        // The first item and missing items get a header
        return if (position == 0 || getItem(position) == null) {
            VIEW_TYPE_HEADER
        } else {
            // returns current item's date.
            val currentItem = getItem(position)
            val currentItemDate: Date? = currentItem?.time
            if (position < itemCount) {
                // Get the previous item
                val prevItem: OfflinePage? = getItem(position - 1)
                val previousItemDate: Date? = prevItem?.time
                // If either date is null the result is null, and that falls through to a header
                // below.
                val isSameDate = if (previousItemDate != null && currentItemDate != null) isSameDay(
                    currentItemDate,
                    previousItemDate
                ) else null
                // If same day, different view type
                return if (isSameDate == true) VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
            }
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER && holder is DateHeaderViewHolder) {
            // The default label is the day and short month, such as "05 Mar", and it is replaced
            // by Today or Yesterday when the date matches one of those.
            var dateStr: String = DateFormat.format("dd MMM", item.time).toString()
            if (isToday(item.time)) {
                dateStr = "Today"
            } else if (isYesterday(item.time)) {
                dateStr = "Yesterday"
            }
            holder.itemView.findViewById<TextView>(R.id.dateText).text = dateStr
            // A header row also shows its own page, so the first page of each day still appears
            // beneath the date.
            holder.itemView.findViewById<TextView>(R.id.headerTitle).text = item.title
            holder.itemView.findViewById<TextView>(R.id.headerUrl).text = item.url
            Glide.with(context).load(ColorUtils.getFaviconUrl(item.url)).into(
                holder.itemView.findViewById<CircleImageView>(
                    R.id.headerFavicon
                )
            )
            holder.itemView.findViewById<ImageView>(R.id.headerMenuButton).apply {
                setOnClickListener {
                    // Passes the page, an anchor view for placing the menu, and the favicon as a
                    // bitmap; the bitmap is null when the favicon view has no drawable yet.
                    listener.showOption(item, holder.itemView.findViewById<View>(R.id.viewOptionMenuAnchorHeader), holder.itemView.findViewById<CircleImageView>(
                        R.id.headerFavicon
                    )?.drawable?.toBitmap())
                }
            }
            // Both kinds of row open the locally saved file as a file: URI and pass the page's
            // original url along with it.
            holder.itemView.setOnClickListener { onHistoryClick(item, it) }
        } else {
            if (viewType == VIEW_TYPE_ITEM) {
                holder.itemView.findViewById<TextView>(R.id.itemTitle).text = item.title
                holder.itemView.findViewById<TextView>(R.id.itemUrl).text = item.url
                Glide.with(context).load(ColorUtils.getFaviconUrl(item.url)).into(
                    holder.itemView.findViewById<CircleImageView>(
                        R.id.itemFavicon
                    )
                )
                holder.itemView.findViewById<ImageView>(R.id.itemMenuButton).apply {
                    setOnClickListener {
                        listener.showOption(item, holder.itemView.findViewById<View>(R.id.viewOptionMenuAnchor), holder.itemView.findViewById<CircleImageView>(
                            R.id.itemFavicon
                        )?.drawable?.toBitmap())
                    }
                }
                holder.itemView.setOnClickListener { onHistoryItemClick(item, it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_HEADER) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_date_header, parent, false)
            DateHeaderViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.history_list_item, parent, false)
            HistoryItemViewHolder(itemView)
        }
    }
}
