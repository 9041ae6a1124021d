/*
 * Click handler that requires a TextView anchor, reads the sponsor link stored in AppPreferences
 * under pref_key_shorts_sponser_link, and opens it in AppBasicBrowser.
 */
package app.shortvideo.player

import android.view.View
import android.widget.TextView
import app.text.StringUtils2
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import app.util3.AppPreferences

class SponsorLinkListener(
    private val anchor: View,
    private val fragment: ShortVideoPlayerFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        (anchor as TextView)
        var link = AppPreferences.getString(
            "pref_key_shorts_sponser_link",
            "",
            fragment.requireContext()
        )
            ?: ""
        // A missing preference falls back to the default value and the elvis fallback;
        // StringUtils2.isEmpty decides whether the browser opens.
        if (!StringUtils2.isEmpty(link)) {
            AppBasicBrowser.start(
                fragment.requireContext(),
                link
            )
        }
    }

}
