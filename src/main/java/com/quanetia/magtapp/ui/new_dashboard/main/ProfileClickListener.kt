/*
 * Click handler that opens MyProfileActivity from the home activity and ignores the clicked view
 * argument; the cast throws unless targetView is a LinearLayout.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity

class ProfileClickListener(val targetView: View, val activity: NewHomeActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        (targetView as LinearLayout)
        activity.startActivity(Intent(activity, MyProfileActivity::class.java))
    }
}
