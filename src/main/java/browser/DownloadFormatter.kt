/*
 * Turns download byte counts, speeds, elapsed spans and remaining times into display strings, and
 * handles a few file chores around downloads: taking a name from a path or URL, writing a base64
 * data-URL image to disk and placing files in the Magtapp folder. The object holds no state, so
 * every function can be called alone in any order. The context-taking formatters fill localized
 * string templates, while formatTimeAgo builds English text itself. Sizes and speeds use decimal
 * units of 1000, not 1024.
 */
package browser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Base64
import app.helpers.showToastMessage
import app.storage.StorageUtils
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLDecoder
import java.text.DecimalFormat
import kotlin.math.min

object DownloadFormatter {

    /**
     * Picks the largest unit that reaches at least one: 1,500,000 bytes gives 1.5 MB, 1,500 gives
     * 1.5 KB, and 999 stays a byte count. A negative size returns a fixed "0 KB" without touching
     * resources.
     */
    fun formatSize(context: Context, size: Long): String {
        return if (size < 0) {
            "0 KB"
        } else {
            val sizeInKb = size / 1000.0
            val sizeInMb = sizeInKb / 1000.0
            // Values formatted here are always at least 1, so they get up to two decimals with
            // trailing zeros dropped: 1.5 prints "1.5" and 2.0 prints "2".
            val formatter = DecimalFormat(".##")
            when {
                sizeInMb >= 1 -> context.getString(R.string.download_size_mb, formatter.format(sizeInMb))
                sizeInKb >= 1 -> context.getString(R.string.download_size_kb, formatter.format(sizeInKb))
                else -> context.getString(R.string.download_size_bytes, size)
            }
        }
    }

    /**
     * Same unit choice as formatSize but with the speed templates; a negative speed gives an empty
     * string.
     */
    fun formatSpeed(context: Context, speed: Long): String {
        return if (speed < 0) {
            ""
        } else {
            val speedInKb = speed / 1000.0
            val speedInMb = speedInKb / 1000.0
            val formatter = DecimalFormat(".##")
            when {
                speedInMb >= 1 -> context.getString(R.string.download_speed_mb, formatter.format(speedInMb))
                speedInKb >= 1 -> context.getString(R.string.download_speed_kb, formatter.format(speedInKb))
                else -> context.getString(R.string.download_speed_bytes, speed)
            }
        }
    }

    /**
     * time is read as a span in milliseconds, never compared with the clock. Each count is the
     * whole span floor-divided by that unit, and the first branch whose count is one or more wins:
     * 90,000 ms gives "1 minute" and 10 days gives "1 week".
     */
    fun formatTimeAgo(time: Long): String {
        return when {
            time < 0 -> {
                ""
            }
            else -> {
                val secondsInMilli: Long = 1000
                val minutesInMilli = secondsInMilli * 60
                val hoursInMilli = minutesInMilli * 60
                val daysInMilli = hoursInMilli * 24
                val weeksInMilli = daysInMilli * 7
                // Months are a flat 30 days and years 365, so 45 days reads as 1 month and 400
                // days as 1 year.
                val monthsInMilli = daysInMilli * 30
                val yearsInMilli = daysInMilli * 365
                // elapsedSeconds fits an Int only up to about 68 years, but spans that long take
                // the years branch, which shows only the year count.
                val elapsedSeconds = (time / secondsInMilli).toInt()
                val elapsedMinutes = (time / minutesInMilli).toInt()
                val elapsedHours = (time / hoursInMilli).toInt()
                val elapsedDays = (time / daysInMilli).toInt()
                val elapsedWeeks = (time / weeksInMilli).toInt()
                val elapsedMonths = (time / monthsInMilli).toInt()
                val elapsedYears = (time / yearsInMilli).toInt()
                when {
                    elapsedYears >= 1 -> {
                        "$elapsedYears ${if (elapsedYears == 1) "year" else "years ago"}"
                    }
                    elapsedMonths >= 1 -> {
                        "$elapsedMonths ${if (elapsedMonths == 1) "month" else "months ago"}"
                    }
                    // Weeks are reached only for 7 to 29 days, since 30 days already counts as a
                    // month.
                    elapsedDays >= 7 -> {
                        "$elapsedWeeks ${if (elapsedWeeks == 1) "week" else "weeks ago"}"
                    }
                    elapsedDays > 0 -> {
                        "$elapsedDays ${if (elapsedDays == 1) "day" else "days ago"}"
                    }
                    elapsedHours > 0 -> {
                        "$elapsedHours ${if (elapsedHours == 1) "hour" else "hours ago" }"
                    }
                    elapsedMinutes > 0 -> {
                        "$elapsedMinutes ${if (elapsedMinutes == 1) "minute" else "minutes ago"}"
                    } else -> {
                    "$elapsedSeconds ${if (elapsedSeconds == 1) "second" else "seconds ago"}"
                }
                }
            }
        }
    }

    /**
     * Splits the remaining milliseconds into whole hours, minutes and seconds and drops leftover
     * milliseconds: 3,725,400 ms is 3725 s, which is 1 h with 125 s left, then 2 min and 5 s, so
     * the hours template is used.
     */
    fun formatEta(context: Context, eta: Long): String {
        if (eta < 0) {
            return ""
        }
        val etaInSeconds = (eta / 1000).toInt()
        val etaHours = etaInSeconds / 3600
        val etaInMinutes = etaInSeconds - etaHours * 3600
        val etaMinutes = etaInMinutes / 60
        val etaSeconds = etaInMinutes - etaMinutes * 60
        return when {
            // The template decides which fields show: under one hour no hour value is passed,
            // under one minute only seconds.
            etaHours > 0 -> context.getString(R.string.download_eta_hrs, etaHours.toLong(), etaMinutes.toLong(), etaSeconds)
            etaMinutes > 0 -> context.getString(R.string.download_eta_min, etaMinutes.toLong(), etaSeconds)
            else -> context.getString(R.string.download_eta_sec, etaSeconds)
        }
    }

    /** Size on disk of the downloaded file at path, as formatSize shows it; "" without a path. */
    fun format(path: String?): String {
        if (path == null) {
            return ""
        }
        // A missing file makes File.length return 0, which formats through the bytes template.
        return formatSize(MagtappApplication.getAppContext(), File(path).length())
    }

    /**
     * Returns the last path segment, so "/a/b/c.pdf" gives "c.pdf"; the fallback text appears only
     * if building the File throws, not when the file is absent.
     */
    fun getFileName(path: String): String {
        return try {
            File(path).name;
        } catch (e: Exception) {
            e.printStackTrace()
            "File Deleted"
        }
    }

    fun getUrlFileName(url: String): String? {
        return try {
            val host = URL(url).host
            val fileName = if (host.isNotEmpty() && url.endsWith(host)) {
                null
            } else {
                val length = url.length
                var endIndex = url.indexOf('?')
                if (endIndex == -1) {
                    endIndex = length
                }
                var firstHashIndex = url.indexOf('#')
                if (firstHashIndex == -1) {
                    firstHashIndex = length
                }
                // The end is whichever of the first '?' or first '#' comes earlier, or the URL
                // length when neither appears.
                val lastSlashIndex: Int = min(endIndex, firstHashIndex)
                // The name starts after the last '/' before that end.
                val startIndex = url.lastIndexOf('/', lastSlashIndex - 1) + 1
                url.substring(startIndex, lastSlashIndex)
            }
            if (fileName.isNullOrBlank()) {
                null
            } else {
                // URLDecoder follows form rules, so besides percent-escapes a '+' also becomes a
                // space.
                URLDecoder.decode(fileName, "UTF-8")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Decodes the base64 payload, re-encodes it at path as a full-quality PNG whatever the source
     * format, then asks the media scanner to index the file. Any failure, such as a URL with no
     * comma or bytes that are not an image, ends in the failure toast.
     */
    fun saveBase64Image(url: String, path: String, context: Context) {
        try {
            // data URL: the payload is the part after the comma
            val pureBase64Encoded = url.split(",")[1]
            val decodedBytes = Base64.decode(pureBase64Encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            // use closes the stream even when compress throws.
            FileOutputStream(path).use { fileOs ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOs)
            }
            // The scan completion callback is ignored, so the success toast does not wait for
            // indexing.
            MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("image/*")) { _, _ -> }
            showToastMessage(context, "Image Saved to Gallery.")
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMessage(context, "Failed to save Image.")
        }
    }


    /** A size without a context, in the units StorageUtils.formatFileSize writes ("1.5 MB", "12.3 KB"). */
    fun formatFileSize(size: Long): String = StorageUtils.formatFileSize(size)

    /**
     * Unlike the context overload this uses no string resources and delegates to StorageUtils.
     */
    fun formatSize(size: Long): String = formatFileSize(size)

    /** Where a finished download of that name is kept: the app's Magtapp folder. */
    fun getFilePath(fileName: String): String = File(StorageUtils.getMagtappDir(), fileName).path

    /** The MIME type the content resolver gives for a (file provider) uri; null when it knows none. */
    fun getMimeType(context: Context, uri: Uri): String? = context.contentResolver.getType(uri)
}
