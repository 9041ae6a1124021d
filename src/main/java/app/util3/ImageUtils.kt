/*
 * Builds image-related values for the UI: a circle-cropped bitmap with an outline ring, a Glide
 * cache key that changes daily, a tinted spinning progress drawable, a drawable id looked up by
 * name, and URLs for category images and site favicons. The helpers keep no shared state, so they
 * can be called in any order, and the category URL reads its base path from AppPreferences on each
 * call.
 */
package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.quanetia.magtapp.R
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

class ImageUtils {

    companion object {
        /**
         * Returns a new bitmap that is larger than the source by strokeWidth on every side. The
         * source is cropped to the largest centered circle, and a ring is drawn on that circle's
         * edge, so half the ring covers the image and half falls in the margin.
         */
        fun createCircularBitmap(bitmap: Bitmap, strokeWidth: Float, strokeColor: Int): Bitmap {
            val width = bitmap.width + (strokeWidth * 2).toInt()
            val height = bitmap.height + (strokeWidth * 2).toInt()

            // The halves use integer division. A 100x80 source with stroke 4 gives a 108x88
            // canvas, radius 40 and center (54, 44), so the circle spans the image's height and
            // crops its sides.
            val radius = minOf(bitmap.width / 2, bitmap.height / 2).toFloat()
            val centerX = bitmap.width / 2 + strokeWidth
            val centerY = bitmap.height / 2 + strokeWidth

            val circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val paint = Paint()
            val canvas = Canvas(circularBitmap)

            // The canvas starts transparent, so SRC_IN below keeps bitmap pixels only where the
            // filled circle made the destination opaque; that is what crops the image.
            canvas.drawARGB(0, 0, 0, 0)

            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            canvas.drawCircle(centerX, centerY, radius, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, strokeWidth, strokeWidth, paint)

            // Clearing the xfermode lets the ring draw normally instead of being clipped to the
            // circle.
            paint.xfermode = null
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            canvas.drawCircle(centerX, centerY, radius, paint)

            return circularBitmap
        }

        /** Glide signature for remote banners: the day number, so a cached banner is fetched again each day. */
        fun imageKey(context: Context): com.bumptech.glide.load.Key =
            com.bumptech.glide.signature.ObjectKey(System.currentTimeMillis() / 86_400_000L)

        /**
         * Returns the spinner already started and tinted with the app color; SRC_ATOP keeps the
         * drawable's own alpha and replaces its color.
         */
        fun createLoadingIndicator(context: Context): CircularProgressDrawable {
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 3f
            circularProgressDrawable.centerRadius = 16f
            // BlendModeColorFilter exists only from API 29, so older versions use the
            // color-and-mode overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                circularProgressDrawable.setColorFilter(
                    BlendModeColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.magtapp_blue_white_color
                        ), BlendMode.SRC_ATOP
                    )
                )
            } else {
                circularProgressDrawable.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.magtapp_blue_white_color
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            circularProgressDrawable.start()
            return circularProgressDrawable
        }

        /**
         * Yields 0 both when no drawable has that name and when the lookup throws, so callers only
         * need to test for 0.
         */
        fun getDrawableResourceId(name: String, context: Context): Int {
            return try {
                context.resources.getIdentifier(
                    name, "drawable", context.packageName
                )
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        /**
         * Builds base path + lowercased name + ".webp". A name such as "Top Stories" becomes
         * "top%20stories.webp" through the URI rebuild but "top+stories.webp" in the fallback,
         * because URLEncoder writes spaces as plus signs.
         */
        fun getCategoryImageUrl(context: Context, categoryName: String): String {
            var url: String

            try {
                url = AppPreferences.getString(
                    "pref_key_news_category_image_path",
                    "https://cdn.example/category-images/",
                    context
                ) + categoryName.lowercase(Locale.getDefault()) + ".webp"

                // Rebuilding through URI escapes characters that are illegal in a URL
                val uri = URL(url)
                val newUri = URI(
                    uri.protocol, uri.userInfo, uri.host, uri.port, uri.path, uri.query, uri.ref
                )
                url = newUri.toString()
            } catch (e: java.lang.Exception) {
                // Reached when the stored base does not parse as a URL or URI rejects the parts;
                // only the name is encoded here.
                url = AppPreferences.getString(
                    "pref_key_news_category_image_path",
                    "https://cdn.example/category-images/",
                    context
                ) + URLEncoder.encode(
                    categoryName.lowercase(Locale.getDefault()), "UTF-8"
                ) + ".webp"
            }
            return url
        }

        fun getFaviconUrl(link: String): String {
            var faviconUrl: String

            try {
                val url = URL(link)
                faviconUrl = "https://www.google.com/s2/favicons?sz=64&domain_url=" + url.host
            } catch (e: Exception) {
                // A link without a protocol is appended whole and unencoded.
                faviconUrl = "https://www.google.com/s2/favicons?sz=64&domain_url=" + link
            }

            return faviconUrl
        }
    }
}
