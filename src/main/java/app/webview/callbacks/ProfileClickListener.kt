/*
 * Opens the profile screen on a tap with a plain startActivity; the target must be a LinearLayout
 * or the cast throws first.
 */
package app.webview.callbacks

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.quanetia.magtapp.ui.new_dashboard.myprofile.MyProfileActivity

class ProfileClickListener(
    private val target: View,
    private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as LinearLayout)
        fragment.startActivity(Intent(fragment.requireContext(), MyProfileActivity::class.java))
    }
}
