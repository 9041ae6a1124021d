/*
 * Starts the main dashboard in a fresh task without any sign-in, clearing the login screen from
 * the back stack. The anchor view must be a TextView, or the cast throws.
 */
package com.quanetia.magtapp.ui.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity

class DashboardClickListener(private val anchor: View, private val fragment: LoginFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        TextView::class.java.cast(anchor).let {
            fragment.startActivity(Intent(fragment.requireContext(), MainDashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }

}
