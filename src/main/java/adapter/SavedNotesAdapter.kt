/*
 * Lists paged bookmarks in a RecyclerView, and puts a date header on each bookmark whose day
 * differs from the bookmark above it. The row type comes from getItemViewType, onCreateViewHolder
 * inflates the header or plain layout and stores the parent's context, and onBindViewHolder fills
 * titles, URLs and a Glide-loaded favicon. Row taps open the bookmark's URL through the
 * WordClickListener, and the option icon asks that listener for a menu anchored in the row,
 * together with the favicon bitmap.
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
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Bookmark

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.Date

class SavedNotesAdapter(
    private val listener: WordClickListener
) : PagedListAdapter<Bookmark, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Assigned from the parent in onCreateViewHolder and used by Glide when binding, which
     * RecyclerView always does after creating the holder.
     */
    lateinit var context : Context

    // 2: the entry starts a new day and gets a date header, 1: plain entry
    override fun getItemViewType(position: Int): Int {
        // The first row and any unloaded placeholder get type 2; the bind step returns early for
        // placeholders.
        if (position == 0 || getItem(position) == null ) {
            return 2;
        } else {
            val history = getItem(position);
            val historyTime = history?.time;
            if(position < itemCount){
                val previousHistory = getItem(position - 1);
                // The result is true only when both times exist and fall on the same day; a
                // missing time or an unloaded neighbour yields null, which takes the header
                // branch. For example, bookmarks saved on 3 May at 18:00 and then 3 May at 08:00
                // give types 2 and 1.
                val sameDayAsPrevious = previousHistory?.time?.let { previousTime ->
                    historyTime?.let { isSameDay(it, previousTime) }
                };
                return if(sameDayAsPrevious == true){
                    1;
                }else{
                    2;
                }
            }
            return 1;
        }
    }

    /**
     * Dates are equal days when day of year, day of month and year all agree in the default time
     * zone.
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
     * Compares against the today snapshot taken when the companion object was initialised, not
     * against the clock at bind time.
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
         * Items are matched by URL, so two bookmarks with the same URL are treated as one item by
         * the diff; content is unchanged when title and URL are equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Bookmark>() {
            override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark) =
                oldItem.title == newItem.title && oldItem.url== newItem.url

            override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark) =
                oldItem.url == newItem.url

        }

        /**
         * Both open handlers hand the bookmark's URL to openUrl as both of its arguments.
         */
        private fun openFromHeader(adapter: SavedNotesAdapter, bookmark: Bookmark, v: View) {
            adapter.listener.openUrl(bookmark.url, bookmark.url)
        }

        private fun openFromItem(adapter: SavedNotesAdapter, bookmark: Bookmark, v: View) {
            adapter.listener.openUrl(bookmark.url, bookmark.url)
        }
        /**
         * daysAgo subtracts whole days of year from the current time, and Calendar carries the
         * result into the previous month or year when needed.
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
        // Placeholders are skipped, and the type is recomputed so it agrees with the holder made
        // for this position.
        val item = getItem(position) ?: return
        when (getItemViewType(position)) {
            2 -> {
                // The header branch binds only when the holder really is a DateHeaderViewHolder.
                if (holder is DateHeaderViewHolder) {
                    // Shows day and short month, such as 12 Jun, unless the bookmark falls on
                    // today or yesterday.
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

                    // Unlike history rows, no placeholder, error image or cache strategy is set,
                    // so Glide's defaults apply.
                    Glide.with(context)
                        .load(ColorUtils.getFaviconUrl(item.url)).into(
                            holder.itemView.findViewById<CircleImageView>(
                                R.id.headerFavicon
                            )
                        )

                    val view = holder.itemView.findViewById<ImageView>(
                        R.id.headerOptionMenu
                    )
                    // The listener is replaced on each bind so the menu targets the bookmark now
                    // shown in this holder.
                    view.setOnClickListener(
                        BookmarkHeaderClickListener(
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
            // Plain rows bind straight into the row layout, relying on onCreateViewHolder having
            // inflated history_list_item for this type.
            1 -> {
                holder.itemView.findViewById<TextView>(
                    R.id.itemTitle
                ).text = item.title

                holder.itemView.findViewById<TextView>(
                    R.id.itemUrl
                ).text = item.url

                Glide.with(context)
                    .load(ColorUtils.getFaviconUrl(item.url)).into(
                        holder.itemView.findViewById<CircleImageView>(
                            R.id.itemFavicon
                        )
                    )

                val view = holder.itemView.findViewById<ImageView>(
                    R.id.itemOptionMenu
                )

                view.setOnClickListener(
                    BookmarkItemClickListener(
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
        // Type 2 gets the header layout, which shows the date along with the bookmark's own title,
        // URL and favicon.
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
            // Plain bookmark rows reuse the history row layout, so they share its item ids.
            BookmarkViewHolder(jobLayout)
        }
    }

    class BookmarkViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
    class DateHeaderViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)

    /**
     * Shows the bookmark's option menu at the header anchor and passes the favicon drawable as a
     * bitmap, or null when none is loaded.
     */
    private class BookmarkHeaderClickListener(val view : View, val adapter: SavedNotesAdapter,val bookmark: Bookmark, val holder: RecyclerView.ViewHolder) : View.OnClickListener{
        override fun onClick(v : View) {
            val view = view as ImageView
            adapter.listener.showOption(
                bookmark,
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
     * Same as the header listener, but uses the plain row's anchor view and favicon.
     */
    private class BookmarkItemClickListener(val view : View, val adapter: SavedNotesAdapter,val bookmark: Bookmark, val holder: RecyclerView.ViewHolder) : View.OnClickListener{
        override fun onClick(v : View) {
            val view = view as ImageView
            adapter.listener.showOption(bookmark,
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
