/*
 * Each accessor asks the context for a system service on every call and casts it. The non-null
 * ones throw if the service is missing, while inputMethodManager and getWindowManager return null
 * instead.
 */
package app.helpers

import android.app.ActivityManager
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.view.Display
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/** System services and the layout inflater of a context. */
object ContextUtils {

    /**
     * The three inflater functions are interchangeable; each returns LayoutInflater.from(context).
     */
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    fun getInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun getDownloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun inputMethodManager(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    fun getClipboardManager(context: Context): ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // The ActivityManager of the context.
    fun getInstance(context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * This one is nullable, unlike the cast in getDisplay below, which throws when the context has
     * no window service.
     */
    @Suppress("DEPRECATION")
    fun getWindowManager(context: Context): WindowManager? =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

    fun getDisplay(context: Context): Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
}
