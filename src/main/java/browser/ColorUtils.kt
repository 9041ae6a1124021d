/*
 * Stateless helpers that the browser and the page lists call directly. They do pixel and colour
 * maths with the system display metrics and the AndroidX colour utilities, and check addresses
 * with Patterns.WEB_URL. They also build JavaScript strings for the page and reading views. The
 * offline save runs in two hops: it first posts to the WebView's thread, then stores the result
 * from an IO coroutine.
 */
package browser

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import android.webkit.WebView
import app.util3.AppDirectories
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import com.quanetia.magtapp.data.db.entity.OfflinePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs
import androidx.core.graphics.ColorUtils as CoreColorUtils

/**
 * Colour and address helpers for the browser and the lists that show pages: colour blends for
 * cover and news backgrounds, and the checks that decide how typed text becomes an address.
 */
object ColorUtils {

    /**
     * Uses the system display density and truncates: at density 2.75, 16dp gives 44, and 10dp
     * gives 27 (27.5 cut down).
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** A width x height bitmap filled with one colour. */
    fun createBitmap(width: Int, height: Int, color: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Mixes [from] toward [to] by [ratio] (0 gives [from], 1 gives [to]), channel by channel. */
    fun blend(from: Int, to: Int, ratio: Float): Int = CoreColorUtils.blendARGB(from, to, ratio)

    /**
     * Luminance runs from 0 for black to 1 for white, and above the midpoint a colour counts as
     * light: white is light, while pure blue, near 0.07, is dark.
     */
    fun isLightColor(color: Int): Boolean = CoreColorUtils.calculateLuminance(color) > 0.5

    /** A top-to-bottom fade from transparent into [color], laid over the foot of an image. */
    fun createBackground(color: Int): Drawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, color))

    /** The site's own favicon address, scheme://host/favicon.ico. */
    fun getFaviconUrl(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.scheme ?: "http"}://${uri.host ?: url}/favicon.ico"
    }

    /** One fixed colour per host, for a site tile that has no icon. */
    fun getColorForUrl(url: String): Int {
        val host = Uri.parse(url).host ?: url
        // The remainder keeps the hash's sign, so abs brings it into 0..359 for the hue: a hash of
        // -725 leaves -5, so the hue is 5. Saturation and value are fixed, so only the hue differs
        // between hosts.
        return Color.HSVToColor(floatArrayOf(abs(host.hashCode() % 360).toFloat(), 0.5f, 0.8f))
    }

    /**
     * Both Android's URL check and the web-address pattern must accept the text.
     */
    fun isValidUrl(url: String): Boolean =
        URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

    /** Text such as "example.com/page": an address without a scheme. */
    fun needsScheme(query: String): Boolean =
        !query.contains("://") && !query.contains(' ') && query.contains('.') &&
            Patterns.WEB_URL.matcher(query).matches()

    fun addScheme(query: String): String = "https://$query"

    /**
     * Script for a page's readable part: the HTML of its <article> (or of the body when it has
     * none), with scripts, styles and navigation left out. evaluateJavascript hands it back as a
     * JSON string literal. The context is the caller's (a screen or the reading service).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getPageTextScript(context: Context): String =
        "(function(){var root=document.querySelector('article')||document.body;if(!root)return '';" +
            "var copy=root.cloneNode(true);" +
            "copy.querySelectorAll('script,style,noscript,nav,header,footer,aside,iframe,form').forEach(function(e){e.remove();});" +
            "return copy.innerHTML;})()"

    /**
     * Script run on the reading-mode page once it has loaded: every paragraph-like element gets the
     * class theHlParent (the reading screen reads them aloud in document order), and it defines
     * highlightParaAt(index) (-1 clears the highlight) and changeHighlightColor(color).
     */
    @Suppress("UNUSED_PARAMETER")
    fun readingModeScript(context: Context): String =
        "(function(){var paras=document.querySelectorAll('p,h1,h2,h3,h4,h5,h6,li,blockquote');" +
            "for(var i=0;i<paras.length;i++){paras[i].classList.add('theHlParent');}" +
            "window.readingHighlightColor=window.readingHighlightColor||'#fff59d';" +
            "window.highlightParaAt=function(index){var all=document.getElementsByClassName('theHlParent');" +
            "for(var j=0;j<all.length;j++){all[j].style.backgroundColor=(j===index)?window.readingHighlightColor:'';}" +
            "if(index>=0&&index<all.length){all[index].scrollIntoView({behavior:'smooth',block:'center'});}};" +
            "window.changeHighlightColor=function(color){if(color){window.readingHighlightColor=color;}};})()"

    /** Saved pages are opened from the app's files. */
    fun isOfflinePageUrl(url: String): Boolean = url.startsWith("file://")

    /**
     * Saves [webView]'s page as a web archive in the offline-pages folder and stores [page] with
     * the archive's location once it is written (the offline-pages screen lists it). Callable from
     * any thread: the WebView is used on its own.
     */
    fun savePageOffline(page: OfflinePage, webView: WebView, dao: OfflinePageDao) {
        // mkdirs leaves an existing folder as it is, and the archive is named after the current
        // time in milliseconds.
        val folder = File(AppDirectories.cyviRenDirectory)
        folder.mkdirs()
        val file = File(folder, "${System.currentTimeMillis()}.mht")
        // saveWebArchive is a WebView call, so it is posted to the view's own thread, and this
        // method returns before anything is written.
        webView.post {
            // The callback gets the saved path, or null when saving failed; on null nothing is
            // stored, so a failed save leaves no row.
            webView.saveWebArchive(file.absolutePath, false) { path ->
                if (path != null) {
                    page.location = path
                    // The insert runs on an IO coroutine in GlobalScope, so it is not tied to a
                    // screen's lifetime, and it starts only after location holds the archive path.
                    GlobalScope.launch(Dispatchers.IO) { dao.insertCyviRen(page) }
                }
            }
        }
    }
}
