/*
 * Opens the deep-link handler activity when the promo text is tapped, with the promo's click URL
 * as the intent data.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import com.quanetia.magtapp.data.db.model.PromoText
import com.quanetia.magtapp.internal.DeepLinkingHandlerActivity

class PromoTextClickListener(private val view: View, private val activity: NewHomeActivity, private val promoText: PromoText) : View.OnClickListener {
    override fun onClick(v: View?) {
        val textView = view as TextView
        activity.startActivity(
            Intent(
                activity, DeepLinkingHandlerActivity::class.java
            ).apply {
                // Uri.parse does not validate its input, so the clickUrl string is passed on as it
                // is.
                data = Uri.parse(promoText.clickUrl)
            })
    }
}
