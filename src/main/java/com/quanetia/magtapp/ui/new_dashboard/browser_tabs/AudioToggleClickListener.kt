/*
 * On click, checks whether AudioPlayerService is running in the anchor's context and shows
 * BrowserMenuDialog with the fragment, that flag and false.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import android.widget.ImageView
import app.docs.dialog.BrowserMenuDialog
import helpers.isServiceRunning
import com.quanetia.magtapp.util.media.AudioPlayerService

class AudioToggleClickListener(
    private val anchor: View,
    private val fragment: BrowserFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The anchor given at construction supplies the context, not the clicked view, and it must
        // be an ImageView or the cast throws.
        val imageView = anchor as ImageView
        val isRunning = isServiceRunning(imageView.context, AudioPlayerService::class.java)
        BrowserMenuDialog.showMenu(imageView.context, fragment, isRunning, false)
    }
}
