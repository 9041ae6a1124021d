package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.view.View
import androidx.cardview.widget.CardView

/**
 * targetView must be a CardView, otherwise each click throws ClassCastException.
 */
class CardClickListener(private val targetView: View) : View.OnClickListener {
    // Consumes clicks on the card without acting on them.
    override fun onClick(v: View) {
        val view = targetView as CardView
    }
}
