/*
 * Forwards a tap to the fragment's openHistory method; the target must be an AppCompatTextView or
 * the cast throws.
 */
package app.webview.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class BookmarkClickListener(
    private val target: View,
    private val fragment: TopNewsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as AppCompatTextView).let {
            fragment.openHistory()
        }
    }
}
