/*
 * One check covers both storage models, so callers need not branch on the Android version
 * themselves.
 */
package app.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.util3.StorageAccess

/**
 * Whether the app may read the device's documents: all-files access on Android 11 and later,
 * otherwise both the read and the write storage permissions.
 */
fun Context.hasStoragePermission(): Boolean =
    if (StorageAccess.isAndroid11OrLater()) {
        StorageAccess.hasAllFilesAccess()
    } else {
        // Both permissions must be granted; the && skips the write check when read is already
        // denied.
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
