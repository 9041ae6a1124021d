package browser

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import kotlin.math.abs
import androidx.core.graphics.ColorUtils as CoreColorUtils

/**
 * Colour and address helpers for the browser and the lists that show pages: colour blends for
 * cover and news backgrounds, and the checks that decide how typed text becomes an address.
 */
object ColorUtils {

    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** A width x height bitmap filled with one colour. */
    fun createBitmap(width: Int, height: Int, color: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** Mixes [from] toward [to] by [ratio] (0 gives [from], 1 gives [to]), channel by channel. */
    fun blend(from: Int, to: Int, ratio: Float): Int = CoreColorUtils.blendARGB(from, to, ratio)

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
        return Color.HSVToColor(floatArrayOf(abs(host.hashCode() % 360).toFloat(), 0.5f, 0.8f))
    }

    fun isValidUrl(url: String): Boolean =
        URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

    /** Text such as "example.com/page": an address without a scheme. */
    fun needsScheme(query: String): Boolean =
        !query.contains("://") && !query.contains(' ') && query.contains('.') &&
            Patterns.WEB_URL.matcher(query).matches()

    fun addScheme(query: String): String = "https://$query"

    /** Saved pages are opened from the app's files. */
    fun isOfflinePageUrl(url: String): Boolean = url.startsWith("file://")
}
