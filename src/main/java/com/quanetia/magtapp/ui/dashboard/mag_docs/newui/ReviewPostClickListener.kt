/*
 * Hides the review post text and the write-review input layout through ViewUtils when tapped; this
 * listener itself submits no review text.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs.newui

import android.view.View
import com.google.android.material.textview.MaterialTextView
import app.helpers.ViewUtils

class ReviewPostClickListener(
    private val appCompatImageView: View,
    private val activity: DalreVoBookNewActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = appCompatImageView as MaterialTextView
        ViewUtils.hide(activity.binding.tvReviewPost)
        ViewUtils.hide(activity.binding.tilWriteReview)
    }

}
