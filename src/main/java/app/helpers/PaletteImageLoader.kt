/*
 * Glide decodes the cover into a custom view target. The target shows the placeholder, error image
 * or bitmap itself, then extracts a palette off the main thread to tint a second view. It
 * remembers its current bitmap, so a palette that finishes after the view was cleared or reused is
 * ignored.
 */
package app.helpers

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R

/**
 * Loads the cover at url into image and tints base with the cover's vibrant colour, as the book
 * rows do (video.adapters.CourseListAdapter's course cards). Without a palette or a vibrant swatch
 * base takes book_base_color.
 */
fun loadPaletteImage(image: ImageView, url: String?, base: ImageView) {
    val context = image.context
    // ALL keeps both the source and the cropped result on disk, so a cover shown again is read
    // from the disk cache.
    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(ImageUtils.createLoadingIndicator(context))
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context)
        .asBitmap()
        .apply(requestOptions)
        .load(url)
        .into(object : CustomViewTarget<ImageView, Bitmap>(image) {
            private var current: Bitmap? = null

            override fun onResourceLoading(placeholder: Drawable?) {
                image.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                image.setImageDrawable(errorDrawable)
            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                current = bitmap
                image.setImageBitmap(bitmap)
                // Palette work is asynchronous. Example: a row bound to cover A and then cover B
                // drops A's palette, since current then holds B.
                Palette.from(bitmap).generate { palette ->
                    if (current !== bitmap) return@generate
                    val defaultColor = ContextCompat.getColor(context, R.color.book_base_color)
                    val color = palette?.getVibrantColor(defaultColor) ?: defaultColor
                    // SRC_ATOP paints the colour only over the base's non-transparent pixels.
                    base.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                // Clearing current makes any palette still running for the old bitmap skip its
                // tint.
                current = null
                image.setImageDrawable(placeholder)
            }
        })
}
