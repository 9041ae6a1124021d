/*
 * Handles the import button: with storage permissions it runs importData only if exportState is
 * still null, otherwise it requests both storage permissions with code 12.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.core.app.ActivityCompat
import app.helpers.showToastMessage

class ImportButtonClickListener(private val view : View, private val activity: DataExportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as Button).apply {
            when {
                activity.hasStoragePermissions() -> {
                    when {
                        // false means an import already ran and true means an export did; both
                        // have closed the database, so only the null case reaches importData.
                        activity.exportState == false -> showToastMessage(activity,"Cannot import data again")
                        activity.exportState == true -> showToastMessage(activity,"Cannot import after just exporting the data.")
                        else -> activity.importData()
                    }
                }
                else -> ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 12
                )
            }
        }
    }
}
