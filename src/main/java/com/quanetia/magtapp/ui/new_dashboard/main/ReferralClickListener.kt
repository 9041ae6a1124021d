/*
 * Starts the referral code screen when the referral text is tapped. The view passed in must be a
 * TextView, or the cast throws ClassCastException.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.quanetia.magtapp.ui.new_dashboard.referral.ReferralCodeActivity

class ReferralClickListener(private val view: View, private val activity: NewHomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val referralToggle  = view as TextView
        activity.startActivity(Intent(activity, ReferralCodeActivity::class.java))
    }
}
