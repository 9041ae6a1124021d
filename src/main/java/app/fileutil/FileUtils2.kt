/*
 * A comment's time passes through three steps. formatDate turns the server's text into a local
 * wall-clock string. parseToMillis reads that string back as epoch millis in the same default
 * zone. getRelativeTime takes the millis as a string and renders them against the current clock.
 */
package app.fileutil

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the short-video comment rows: the server's UTC time stamp (addedOn) is written as
 * local time, read back as millis and shown relative to now ("5 minutes ago").
 */
class FileUtils2 {
    companion object FileUtilsHelper {

        private const val LOCAL_PATTERN = "yyyy-MM-dd HH:mm:ss"
        private val serverPatterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss",
            LOCAL_PATTERN
        )

        /** The server's UTC time stamp as local "yyyy-MM-dd HH:mm:ss"; null when no pattern reads it. */
        fun formatDate(date: String): String? {
            for (pattern in serverPatterns) {
                // A new formatter is made for each pattern, because SimpleDateFormat keeps parse
                // state and is not thread-safe. The first pattern that reads the text wins, and
                // even the plain local pattern is read as UTC.
                val parser = SimpleDateFormat(pattern, Locale.ENGLISH)
                parser.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    val parsed = parser.parse(date) ?: continue
                    // The result is formatted in the default zone: 10:00:00Z becomes 15:30:00 on a
                    // device set to UTC+5:30.
                    return SimpleDateFormat(LOCAL_PATTERN, Locale.ENGLISH).format(parsed)
                } catch (e: ParseException) {
                    // next pattern
                }
            }
            return null
        }

        /** Millis of a local "yyyy-MM-dd HH:mm:ss" date (as formatDate writes it). */
        fun parseToMillis(date: String): Long {
            return SimpleDateFormat(LOCAL_PATTERN, Locale.ENGLISH).parse(date)!!.time
        }

        /** The time, given as millis in a string, relative to now ("just now" under a minute). */
        fun getRelativeTime(timeMillis: String): String {
            val millis = timeMillis.toLong()
            val now = System.currentTimeMillis()
            // A time in the future gives a negative difference, so it also shows as just now.
            if (now - millis < DateUtils.MINUTE_IN_MILLIS) return "just now"
            return DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString()
        }
    }
}
