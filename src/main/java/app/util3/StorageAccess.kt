package app.util3

import android.os.Build
import android.os.Environment

/**
 * Helpers for deciding whether the app can use broad external storage access.
 */
object StorageAccess {

    /**
     * Returns true on Android 11 (API 30) and above
     */
    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
    }

    /**
     * Checks if the app has full "All files access" (MANAGE_EXTERNAL_STORAGE) permission.
     * Requires Android 11 (API 30) or later.
     */
    fun hasAllFilesAccess(): Boolean {
        // This platform call exists only from API 30, so check isAndroid11OrLater first.
        return Environment.isExternalStorageManager()
    }
}
