package app.webview.callbacks

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.util3.screen

class HelpClickListener(
    private val target: View,
    private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as AppCompatImageView).let {
            // The result comes back to the fragment under request code 3452.
            fragment.startActivityForResult(
                // HelpAndSupport is not in the build: it is started by name.
                screen(fragment.requireContext(), "ui.new_dashboard.quick_help.HelpAndSupport"),
                3452
            )
        }
    }
}
