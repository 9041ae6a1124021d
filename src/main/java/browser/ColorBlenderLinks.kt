/*
 * Extension checks on ColorBlender that hand browser addresses to the deep-link handler and to the
 * analytics.
 */
package browser

import android.net.Uri
import android.os.Bundle
import app.util3.DeepLinkHandler
import com.quanetia.magtapp.MagtappApplication

// YouTube links, which a tab hands to the YouTube app (the deep-link handler's own test).
fun ColorBlender.isYouTubeUrl(url: String): Boolean = DeepLinkHandler.isYouTubeUrl(url)

// Each http(s) page a tab opens is counted as a visit to its site in the app's analytics.
fun ColorBlender.trackUrl(url: String) {
    val bundle = Bundle()
    // Only the host is recorded, never the path; an address with no host that Uri can find puts
    // null under "host".
    bundle.putString("host", Uri.parse(url).host)
    MagtappApplication.trackEvent("browser_url_visited", bundle)
}
