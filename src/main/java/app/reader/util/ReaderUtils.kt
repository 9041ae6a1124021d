/*
 * Static helpers for the reader: reading a charset from a connection's content type, formatting a
 * highlight date, probing for a free port, hiding the soft keyboard, and storing or restoring
 * reader settings as JSON in preferences. saveConfig writes one JSON string under the "config"
 * key, and loadConfig reads that same key back and hands the parsed JSON to Config's constructor.
 */
package app.reader.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.folioreader.Config
import java.io.IOException
import java.net.ServerSocket
import java.net.URLConnection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class ReaderUtils {

    companion object {
        private val tag: String = ReaderUtils::class.java.simpleName

        @JvmStatic
        fun getCharset(connection: URLConnection): String {
            var charset: String? = null
            // A connection with no content type header falls back to UTF-8 straight away.
            val contentType: String = connection.contentType ?: return "UTF-8"
            // For "text/html; charset=ISO-8859-1" this yields "text/html" and "
            // charset=ISO-8859-1"; after trimming, the second entry matches and gives
            // "ISO-8859-1".
            val values: List<String> =
                contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }
            for (value in values) {
                val key: String = value.trim { it <= ' ' }
                // Only the prefix check ignores case; the value after "charset=" keeps the case it
                // was sent with.
                if (key.lowercase(Locale.getDefault()).startsWith("charset=")) {
                    charset = key.substring("charset=".length)
                    break
                }
            }

            // A bare "charset=" leaves an empty string, which also falls back to UTF-8.
            return if (charset == null || charset.isEmpty())
                "UTF-8"
            else
                charset
        }

        @JvmStatic
        fun formatDate(hightlightDate: Date): String {
            val dateFormat: DateFormat =
                SimpleDateFormat("MMM dd, yyyy | HH:mm", Locale.getDefault())
            return dateFormat.format(hightlightDate)
        }

        @Throws(IOException::class)
        fun findAvailablePort(portNumber: Int): Int {
            var serverSocket: ServerSocket? = null
            try {
                try {
                    serverSocket = ServerSocket(portNumber)
                    Log.d(tag, "-> getAvailablePortNumber -> portNumber $portNumber available")
                    return portNumber
                } catch (e: Exception) {
                    serverSocket = ServerSocket(0)
                    val newPortNumber: Int = serverSocket.localPort
                    Log.w(
                        tag,
                        "-> getAvailablePortNumber -> portNumber $portNumber not available, $newPortNumber is available"
                    )
                    return newPortNumber
                }
            } finally {
                serverSocket?.close()
            }
        }

        @JvmStatic
        fun loadConfig(context: Context?): Config? {
            // Returns null both when nothing has been saved yet and when the stored text is not
            // valid JSON.
            val value: String? = PreferenceUtils.getString(context, "config", null)
            if (value == null) {
                return null
            }

            try {
                return Config(JSONObject(value))
            } catch (e: JSONException) {
                Log.e(tag, e.message)
                return null
            }

        }

        fun hideKeyboard(activity: Activity) {
            val inputMethodManager: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view: View? = activity.getCurrentFocus()
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
            view.clearFocus()
        }

        /**
         * Builds a fresh JSON object from the current settings and stores it whole, replacing any
         * earlier string; directions are stored as their toString text. If a put throws
         * JSONException, nothing is written.
         */
        fun saveConfig(context: Context?, config: Config) {
            val localConfig = JSONObject()
            try {
                localConfig.put("font", config.getFont())
                localConfig.put("font_size", config.getFontSize())
                localConfig.put("is_night_mode", config.isNightMode())
                localConfig.put("theme_color_int", config.getThemeColor())
                localConfig.put("is_tts", config.isShowTts())
                localConfig.put("allowed_direction", config.getAllowedDirection().toString())
                localConfig.put("direction", config.getDirection().toString())
                localConfig.put("magtappmode", config.isMagtappMode())

                PreferenceUtils.putString(context, "config", localConfig.toString())
            } catch (e: JSONException) {
                Log.e(tag, e.message)
            }
        }
    }
}
