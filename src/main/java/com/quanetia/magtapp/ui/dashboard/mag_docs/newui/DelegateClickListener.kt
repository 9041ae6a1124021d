/*
 * Redirects a tap on the book cover to the preview icon through performClick, so both views run
 * whatever handler the preview icon has.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.quanetia.magtapp.util.ui.longshadows.LongShadowsImageView

class DelegateClickListener(
    private val bookImageViewClickListener: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = bookImageViewClickListener as LongShadowsImageView
        activity.binding.previewIcon.performClick()
    }
}
