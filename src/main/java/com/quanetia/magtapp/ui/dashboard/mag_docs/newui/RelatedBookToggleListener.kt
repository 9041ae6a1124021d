/*
 * Toggles the chapter and related book section through the binding's summary string: a tap stores
 * "chapter_relatedbook", a repeat tap clears it, replacing other open sections.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import android.widget.RelativeLayout

class RelatedBookToggleListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as RelativeLayout
        if (activity.binding.summary == "chapter_relatedbook") activity.binding.summary =
            "" else activity.binding.summary = "chapter_relatedbook"
    }
}
