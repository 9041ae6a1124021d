/*
 * Handles the toolbar share tap: it notifies the activity through invokeShareBook, logs a
 * book_share_toolbar event, and then passes shareText the text built from the bound book.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.ImageView
import com.quanetia.magtapp.MagtappApplication
import helpers.shareText
import app.util3.TextFormatter

class ShareClickListener(private val clickedView: View, private val activity: DalreVoBookNewActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        val view = clickedView as ImageView
        activity.run {
            invokeShareBook()
            MagtappApplication.trackEvent(
                "book_share_toolbar",
                getBook()?.eventPacket
            )
            shareText(
                this,
                TextFormatter.helpers.buildBookShareText(binding!!.book)
            )
        }
    }
}
