/*
 * Opens the help and support screen on a tap, started for a result under request code 3452 so the
 * reply reaching the fragment can be matched.
 */
package app.webview.callbacks

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.quanetia.magtapp.ui.new_dashboard.quick_help.HelpAndSupport

class HelpClickListener(
    private val target: View,
    private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as AppCompatImageView).let {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), HelpAndSupport::class.java),
                3452
            )
        }
    }
}
