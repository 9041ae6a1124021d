/*
 * Casts the anchor to LinearLayoutCompat on click, which throws ClassCastException for any other
 * view type.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class LinearLayoutClickListener(private val anchorView: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as LinearLayoutCompat)
    }
}
