/*
 * Opens the notification screen on a tap, started for a result under request code 5952 so the
 * reply can be matched; the target must be a RelativeLayout.
 */
package app.webview.callbacks

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.quanetia.magtapp.ui.new_dashboard.notification_moengage.MoengageNotificationActivity

class NotificationClickListener(
    private val target: View,
    private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as RelativeLayout).let {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), MoengageNotificationActivity::class.java),
                5952
            )
        }
    }

}
