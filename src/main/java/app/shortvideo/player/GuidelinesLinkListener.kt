/*
 * Click handler that requires a TextView anchor, then opens the short-video guidelines page in
 * AppBasicBrowser using the fragment's context.
 */
package app.shortvideo.player

import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser

class GuidelinesLinkListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as TextView)
        AppBasicBrowser.start(
            fragment.requireContext(),
            "https://app.example/short-video-guidelines/"
        )
    }

}
