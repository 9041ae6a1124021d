/*
 * Click handler whose only effect is casting its anchor to ConstraintLayout, throwing
 * ClassCastException for any other view type.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutClickListener(private val anchor: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchor as ConstraintLayout
    }

}
