/*
 * Casts the anchor to ConstraintLayout on click, which throws ClassCastException for any other
 * view type.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutClickListener(private val anchorView: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        (anchorView as ConstraintLayout)
    }
}
