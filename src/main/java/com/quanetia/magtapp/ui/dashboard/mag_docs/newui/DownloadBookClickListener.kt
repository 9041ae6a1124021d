/*
 * Routes a download tap by simulating a click on one of the book screen's buttons, chosen by the
 * book's free and purchased flags.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.ImageView

class DownloadBookClickListener(
    private val bookDownloadButton: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = bookDownloadButton as ImageView
        val isFreeBook = activity.getBook()?.is_book_free ?: run { false }
        if (isFreeBook) activity.binding.freeBookButton.performClick()
        else if (activity.getBook()?.is_book_purchased == true && (activity.binding.btDownloadFullBook.visibility == View.VISIBLE)) {
            // Reached only for a purchased book whose full download button is visible; otherwise
            // the tap is ignored.
            activity.binding.btDownloadFullBook.performClick()
        }

    }
}
