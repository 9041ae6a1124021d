/*
 * On each click, casts the anchor given at construction to CardView, which throws
 * ClassCastException for any other view type.
 */
package com.quanetia.magtapp.ui.new_dashboard.browser_tabs

import android.view.View
import androidx.cardview.widget.CardView

class CardClickListener(
    private val anchor: View
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val card = anchor as CardView
    }
}
