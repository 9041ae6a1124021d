/*
 * Date and time helpers built on Date, Calendar, SimpleDateFormat and the app.dates extensions,
 * reached through the stateless DateHelper companion. Formatting uses the default time zone and
 * locale. timeAgo uses isSameAs for its first branch and isYesterday for its second.
 */
package app.util3

import android.text.format.DateFormat
import app.dates.addDay
import app.dates.endOf
import app.dates.isSameAs
import app.dates.plusDays
import app.dates.startOf
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object DateHelper {

        /**
         * Formatting now as day-month-year and parsing it back drops the time of day, giving
         * midnight at the start of today in the default time zone; if parsing fails, the current
         * instant is returned.
         */
        fun startOfTodayMillis(): Long {
            val simpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
            var date = Date()
            try {
                date = simpleDateFormat.parse(simpleDateFormat.format(Date()))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date.time
        }

        fun formatTimestamp(timeMillis: Long, dateFormate: String): String {
            val format = SimpleDateFormat(dateFormate)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis
            return format.format(calendar.time)
        }

        /**
         * A null or non-numeric timestamp falls back to the current time and so reads as just now.
         */
        fun timeAgo(timestamp: String?): String {
            // seconds to millis, moved back by 5 h 30 min
            val date = if (timestamp != null && timestamp.toLongOrNull() != null) Date((timestamp.toLong() * 1000) - 19800000) else Date()

            val currentDate = Date()

            val dateDisplay =
                if (currentDate isSameAs date) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    val diff = Date().time - date.time
                    val seconds = diff / 1000
                    val hours = seconds / (60 * 60)


                    val differenceInMillis = currentDate.time - date.time

                    val secondsInMilli: Long = 1000

                    // minutes2 is the minutes within the hour, 0 to 59: a 7500 s gap gives 7500 %
                    // 3600 = 300, so 5, while hours is 2 and the label reads 2 hours. A future
                    // timestamp gives a negative gap and also reads just now.
                    val minutes2 = differenceInMillis / secondsInMilli % 3600 / 60

                    if (minutes2 < 1)
                        "• "+" just now"
                    else if ((hours < 1))
                        "• "+" $minutes2 minutes"
                    else "• "+" $hours hours"



                } else if (isYesterday(date)) "• "+"Yesterday" else "• "+"${DateFormat.format("dd MMM", date)}"

            return dateDisplay;
        }

        fun rangeStartMillis(): Long {
            // The range begins one day before Date().startOf(5).
            return Date().startOf(5).addDay(-1).time
        }

        fun rangeEndMillis(): Long {
            return Date().endOf(5).time
        }

        /**
         * Returns the first offset, in ascending order, for which compareMillis (or now when it is
         * null) isSameAs timeMillis moved that many days later. Returns null when none of the
         * fourteen offsets matches.
         */
        fun findMatchingDayRange(timeMillis: Long, compareMillis: Long?): Int?
        {

            val dayRangeList = arrayListOf(1, 3, 7, 10, 15, 25, 30, 60, 90, 120 , 150, 180, 280, 365)

            val date = Date(timeMillis)
            dayRangeList.forEach {
                val dateCompProps = Date(compareMillis ?: Date().time).isSameAs(date.plusDays(it))
                if (dateCompProps)
                {
                    return it
                }
            }
           return null
        }

        fun formatDate(timeMillis: Long): String {
            val format = SimpleDateFormat("dd MMM yyyy")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis
            return format.format(calendar.time)
        }

        /**
         * Rolling back one day with add crosses month and year borders, so on 1 January the match
         * is 31 December of the previous year.
         */
        fun isYesterday(time: Date): Boolean {
            val cal = Calendar.getInstance()
            val now = Calendar.getInstance()

            now.add(Calendar.DAY_OF_YEAR, -1)

            cal.time = time
            now.time = now.time

            return cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) &&
                cal.get(Calendar.DATE) == now.get(Calendar.DATE) &&
                cal.get(Calendar.YEAR) == now.get(Calendar.YEAR)
        }
    }
}
