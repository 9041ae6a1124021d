/*
 * On click, checks whether AudioPlayerService is running in the target view's context and opens
 * the browser menu dialog with that state. It passes the fragment and a fixed true flag.
 */
package com.quanetia.magtapp.ui.new_dashboard.home_tab

import android.view.View
import android.widget.ImageView
import app.docs.dialog.BrowserMenuDialog
import helpers.isServiceRunning
import com.quanetia.magtapp.util.media.AudioPlayerService

class AudioToggleImageClickListener(private val targetView: View, private val fragment:HomeTabFragment) :View.OnClickListener{
    override fun onClick(view: View?) {
        val imageView = targetView as ImageView
        val isAudioServiceRunning = isServiceRunning(imageView.context, AudioPlayerService::class.java)
        // The running state is read at click time, so the menu reflects the service as it is when
        // opened.
        BrowserMenuDialog.showMenu(imageView.context, fragment,  isAudioServiceRunning, true)

    }
}
