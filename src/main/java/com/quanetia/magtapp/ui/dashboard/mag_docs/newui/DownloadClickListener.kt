/*
 * Handles the download tap for the bound book. A book flagged by isBookSampleForBuying opens its
 * sample_url in the in-app browser. Any other book downloads the sample through
 * invokeDownloadSample, but only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise the
 * permission is requested and nothing is downloaded on this tap.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class DownloadClickListener(private val clickedView: View, private val activity: DalreVoBookNewActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val view = clickedView as MaterialTextView
        // run makes the activity the receiver, so this, binding and invokeDownloadSample below all
        // refer to the activity; each binding!! throws if the binding is null.
        activity.run {
            // A book with no sample URL, or an empty one, does nothing.
            if (binding!!.book != null &&
                !binding!!.book!!.sample_url.isNullOrEmpty()
            ) {
                val book = binding!!.book
                if (book != null &&
                    book.isBookSampleForBuying()
                ) {
                    AppBasicBrowser.start(this, binding!!.book!!.sample_url!!)
                } else {
                    if (binding!!.book == null) return
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        invokeDownloadSample()
                    } else {
                        // Android delivers the outcome to the activity's
                        // onRequestPermissionsResult together with this request code.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            3452
                        )
                    }
                }
            }
        }
    }
}
