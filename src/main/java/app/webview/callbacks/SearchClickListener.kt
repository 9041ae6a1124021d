/*
 * Forwards a tap to the fragment's dashboard listener as a request to open search; a null listener
 * ignores it.
 */
package app.webview.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class SearchClickListener(private val target: View, private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as AppCompatImageView).let {
            fragment.dashboardListener?.openSearch()
        }
    }
}
