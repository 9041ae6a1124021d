/*
 * Shows notifications in a RecyclerView, one row per item. Callers replace the whole list through
 * setMessages. Each holder binds the item at its current adapter position. The row gets an
 * optional date header, the highlighted title and body, the time, an image or a placeholder, and a
 * background that depends on the clicked flag. Taps go to the listener passed to the constructor.
 * Day labels are compared against reference dates held in the companion object.
 */
package app.notification.moengage

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationItem
import app.databinding.NotificationItemBinding
import helpers.hide
import helpers.show
import app.util3.TextFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class NotificationAdapter(private val moEngageNotificationInterface: OnNotificationClickListener) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    /**
     * Owned by the adapter, so later changes to a list passed in do not reach the rows.
     */
    private val messages = ArrayList<NotificationItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun setMessages(messages: List<NotificationItem>) {
        this.messages.clear()
        this.messages.addAll(messages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The holder looks up its own item from bindingAdapterPosition rather than using the
        // position argument.
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
            NotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            )
        )
    }

    inner class NotificationViewHolder(private val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Any exception while binding is printed and swallowed, so the row keeps whatever
            // views it showed before.
            try {
                val item = messages[bindingAdapterPosition]
                val context = binding.root.context
                val itemViewType = getItemViewType(bindingAdapterPosition)
                // The timestamp is read as milliseconds since the epoch.
                val date = Date(item.timestamp)
                // The date header is shown only when the view type is 1 and is hidden otherwise.
                if (itemViewType == 1) {
                    // The header reads "New" for today's items and "Earlier" for yesterday's;
                    // older items show day and abbreviated month.
                    var formattedDate = DateFormat.format("dd MMM", date).toString()
                    if (isDateToday(date)) {
                        formattedDate = "New"
                    } else if (isDateYesterday(date)) {
                        formattedDate = "Earlier"
                    }

                    binding.tvDate.text = formattedDate
                    binding.tvDate.show()
                } else {
                    binding.tvDate.hide()
                }

                // The title is highlighted inside the combined "title body" text, and the result
                // is parsed as HTML with flag 0, the legacy mode.
                val nn = TextFormatter.highlightMatch(item.details.title + " " + item.details.body, item.details.title)
                val h = HtmlCompat.fromHtml(nn, 0)
                binding.messageText.text = h
                // Full timestamp in 12-hour time with an AM/PM marker, then day, month and year.
                binding.titleText.text = DateFormat.format("hh:mm a, dd MMM yyyy", date).toString()

                // With no metadata the image is hidden and the placeholder text is shown instead;
                // otherwise Glide loads the metadata image URL.
                if (item.details.metaData == null) {
                    binding.ivMedia.hide()
                    binding.txtWord.show()
                } else {
                    Glide.with(context)
                        .load(item.details.metaData.imageUrl)
                        .into(binding.ivMedia)

                    binding.ivMedia.show()
                    binding.txtWord.hide()
                }

                // Clicked items get a white background and the rest get notification_background;
                // both branches set the colour so that recycled rows never keep a stale one.
                if (item.isClicked) {
                    binding.notificationLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }else{
                    binding.notificationLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.notification_background))
                }

                // The listener is set again on every bind so it captures the item now shown in
                // this row.
                binding.root.setOnClickListener {
                    onItemClicked(item, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True when the date falls on the same calendar day as today, in the default time zone; today
     * is fixed when the class loads, not when the row binds.
     */
    private fun isDateToday(date: Date): Boolean {
        val currentDate = Calendar.getInstance()
        val eventDate = Calendar.getInstance()
        currentDate.time = date
        eventDate.time = today

        return currentDate.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR)
                && currentDate.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH)
                && currentDate.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
    }

    /**
     * Uses the same comparison as isDateToday, against the yesterday date from class load.
     */
    private fun isDateYesterday(date: Date): Boolean {
        val currentDate = Calendar.getInstance()
        val eventDate = Calendar.getInstance()
        currentDate.time = date
        eventDate.time = yesterday

        return currentDate.get(Calendar.DAY_OF_YEAR) == eventDate.get(Calendar.DAY_OF_YEAR)
                && currentDate.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH)
                && currentDate.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
    }

    private fun onItemClicked(item: NotificationItem, view: View) {
        // Only the item is passed on; the tapped view is not used.
        moEngageNotificationInterface.onNotificationClick(item)
    }

    companion object {
        // Reference dates, computed once when the class is loaded
        private val today: Date = getDateDaysAgo(0)
        private val yesterday: Date = getDateDaysAgo(1)

        /**
         * Subtracting from DAY_OF_YEAR carries across year boundaries: on the first day of a year,
         * daysAgo = 1 gives the last day of the previous year. The time of day stays the current
         * one.
         */
        private fun getDateDaysAgo(daysAgo: Int): Date {
            val calendar = Calendar.getInstance()

            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)

            return calendar.time
        }
    }

    /**
     * Receives the tapped notification item from each row's click listener.
     */
    interface OnNotificationClickListener {
        fun onNotificationClick(item: NotificationItem)
    }
}
