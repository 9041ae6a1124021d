// Stand-in for FolioReader's shared-preference helper that its `AppUtil` (here app.reader.util.ReaderUtils,
// under the app's shrunk package) reads and writes the reader settings through (not in the tree; FolioReader
// is not served). Strings kept in the app's default shared preferences.
package app.reader.util

import android.content.Context
import android.preference.PreferenceManager

object PreferenceUtils {
    @JvmStatic
    fun getString(context: Context?, key: String, defaultValue: String?): String? =
        context?.let { PreferenceManager.getDefaultSharedPreferences(it).getString(key, defaultValue) } ?: defaultValue

    @JvmStatic
    fun putString(context: Context?, key: String, value: String?) {
        context?.let { PreferenceManager.getDefaultSharedPreferences(it).edit().putString(key, value).apply() }
    }
}
