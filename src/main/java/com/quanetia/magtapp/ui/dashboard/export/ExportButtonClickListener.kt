/*
 * Handles the export button: with storage permissions it runs exportData only if no import or
 * export has happened yet, otherwise it requests both storage permissions with code 13.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityCompat
import app.helpers.showToastMessage

class ExportButtonClickListener(private val view : View, private val activity: DataExportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as Button).apply {
            when {
                activity.hasStoragePermissions() -> {
                    when {
                        // null means the database is still open, so this is the only branch that
                        // starts an export; true and false only show a toast.
                        activity.exportState == null -> activity.exportData()
                        activity.exportState == true -> showToastMessage(activity,"Cannot export data again")
                        else -> showToastMessage(activity,"Cannot export after importing.")
                    }
                }
                else -> ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 13
                )
            }
        }
    }
}
