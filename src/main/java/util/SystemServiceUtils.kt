/*
 * Casts the context's notification and download system services to their types; if the context
 * returns null for either, the cast throws.
 */
package util

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context

/**
 * The system services the download service talks to.
 */
object SystemServiceUtils {

    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun getDownloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
