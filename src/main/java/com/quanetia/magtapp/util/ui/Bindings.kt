/*
 * Data-binding adapters that let layout XML attributes drive Android views. Most load a URL into
 * an ImageView through Glide, each with its own mix of placeholder, error drawable, crop, corner
 * rounding and disk-cache settings. The others format dates, prices and HTML into TextViews, or
 * set visibility, margins and like-button drawables. Each adapter runs when its bound attribute
 * value changes and writes straight to the view it receives, so no state is kept between calls.
 */
package com.quanetia.magtapp.util.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.textview.MaterialTextView
import com.like.LikeButton
import com.quanetia.magtapp.R
import de.hdodenhof.circleimageview.CircleImageView
import helpers.hide
import browser.DownloadFormatter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import androidx.core.text.HtmlCompat
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.MediaStoreSignature
import com.bumptech.glide.load.engine.DiskCacheStrategy
import thumbnail.ThumbnailView
import app.transform.RoundedCornersTransform
import app.util3.DateUtils
import app.util3.ImageUtils
import app.util3.TextFormatter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@BindingAdapter("hideview")
fun View.magAlpha(isVisible: Boolean) {
    // True gives alpha 0.1, not 1, so the view stays faint. False makes it fully transparent while
    // it still takes its space and can still be touched.
    this.alpha = if (isVisible) 0.1f else 0f
}

@BindingAdapter("image_auto_hide")
fun loadImageOrHide(view: ImageView, imageUrl: String?) {
    // A null URL calls hide() on the view instead of loading. A non-null URL is loaded with Glide
    // defaults, with no placeholder or error drawable.
    imageUrl?.let {
        Glide.with(view.context).load(it).into(view)
    } ?: run { view.hide() }
}

@BindingAdapter("drawableCompat")
fun View?.vectorFromInt(@DrawableRes drawableRes: Int?) {
    // Does nothing when either the view or the resource id is null, so the current background is
    // kept.
    if (this != null && drawableRes != null) {
        // The vector is set as the background, not as image content, and is inflated against the
        // view's theme so theme attributes inside it resolve.
        background = VectorDrawableCompat.create(resources, drawableRes, context.theme)

    }
}

@BindingAdapter("appImage")
fun loadByCachingImage(view: ImageView, imageUrl: String?) {
    // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so a
    // later bind of the same URL with the same options avoids a new download.
    val requestOptions = RequestOptions()
        .centerCrop()
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("appImageIxnoRa")
fun loadByCachingImageWithPB(view: ImageView, imageUrl: String?) {
    // The loading indicator shows until Glide finishes. On failure it is replaced by bg_top_sites.
    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("newsCatImage")
fun loadNewsCategoryImageWithPB(view: ImageView, imageUrl: String?) {
    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .error(R.drawable.bg_top_sites)
    // The signature becomes part of Glide's cache key. Cached entries for a URL are reused only
    // while startOfTodayMillis returns the same number, and after that the image is fetched again.
    // No disk strategy is set here, so Glide's default applies.
    val signatureTime = DateUtils.startOfTodayMillis()
    Glide.with(view.context).load(imageUrl).apply(requestOptions)
        .signature(MediaStoreSignature("image/*", signatureTime, 0)).into(view)
}

@BindingAdapter("isImageUrlForNewsSource")
fun loadNewsSourceImageUrl(view: ImageView, imageUrl: String?) {
    // The same favicon serves as placeholder and error image, so the view never shows empty.
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.ic_browser_default_favicon_both)
        .error(R.drawable.ic_browser_default_favicon_both)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("bookCatImage")
fun loadByCachingBookCategoryImageWithPB(view: ImageView, imageUrl: String?) {
    // Unlike appImage there is no centerCrop, so scaling is left to the ImageView's own scaleType.
    val requestOptions = RequestOptions()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("appImageShorts")
fun loadShortsImageWithPB(view: ImageView, imageUrl: String?) {
    val requestOptions = RequestOptions()
        .centerCrop()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .error(R.drawable.default_short)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("byCachingImage")
fun loadByCachingImageInside(view: ImageView, imageUrl: String?) {
    // There is no placeholder and no crop, only the error drawable and disk caching.
    val requestOptions = RequestOptions()
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("app_image")
fun loadImage(view: ImageView, imageUrl: String?, @DrawableRes errorImageResource: Int?) {
    // The third parameter is used as the placeholder, not as an error image. Null falls back to
    // bg_top_sites.
    Glide.with(view.context).load(imageUrl)
        .placeholder(errorImageResource ?: R.drawable.bg_top_sites).into(view)
}

@BindingAdapter("loadImageAndHidePB")
fun loadImage(view: ImageView, imageUrl: String?, progressBar: ProgressBar?) {
    // Loads only when both the URL and the progress bar are non-null. Otherwise the image is left
    // as is and the bar stays visible.
    if (imageUrl != null && progressBar != null)
        Glide.with(view.context).load(imageUrl).transition(DrawableTransitionOptions().crossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.hide()
                    // Returning false lets Glide go on with its usual failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.hide()
                    // Returning false lets Glide put the drawable into the view with the
                    // cross-fade.
                    return false
                }

            }).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
}


@BindingAdapter("loadImage")
fun loadByCachingImageWithProgress(view: ImageView, imageUrl: String?) {
    // RoundedCornersTransform(10, 0) is applied as a bitmap transform, so the rounded bitmap is
    // what gets cached under ALL.
    val requestOptions = RequestOptions()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(10, 0)))
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("htmlBoldText")
fun htmlBoldText(textView: TextView, highlightWord: String?, mainText: String?) {
    // If either string is null, the !! throws and the empty catch swallows it, so the TextView
    // keeps its previous text.
    try {
        // The marked-up string from TextFormatter is parsed in legacy mode, which puts blank lines
        // between block elements.
        textView.text = HtmlCompat.fromHtml(
            TextFormatter.highlightWordInText(highlightWord!!, mainText!!),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }catch (e: Exception){

    }
}

@BindingAdapter("trimTextByDem")
fun trimTextByDem(textView: TextView, string: String?, dem: String?) {
    try {
        // Splits on dem, or on ':' when dem is null, and shows the second piece trimmed. For
        // example, "Key: value" gives "value" and "a:b:c" gives "b".
        textView.text = string!!.split(dem ?: ":")[1].trim()
    } catch (e: Exception) {
        // A null string, or one without the delimiter, throws because there is no index 1, and the
        // view is hidden instead.
        textView.hide()
    }

}


@BindingAdapter("byCachingImageWithProgressCurve")
fun loadByCachingImageWithProgressCurve(view: ImageView, imageUrl: String?) {
    // This is the same chain as loadImage, but with RoundedCornersTransform(30, 0) instead of 10.
    val requestOptions = RequestOptions()
        .placeholder(ImageUtils.createLoadingIndicator(view.context))
        .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(30, 0)))
        .error(R.drawable.bg_top_sites)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(view.context).load(imageUrl).apply(requestOptions).into(view)
}

@BindingAdapter("imageUrlForLiveAudio")
fun loadAudioImage(view: CircleImageView, imageUrl: String?) {
    // Only values starting with "http" (which also covers https) are loaded. Any other value
    // leaves the image unchanged.
    if (imageUrl!!.startsWith("http"))
        Glide.with(view.context).load(imageUrl).into(view)
}

@BindingAdapter("parseHtml")
fun parseHtml(view: TextView, text: String?) {
    // Compact mode separates block elements with single newlines. Null clears the text.
    view.text =
        if (text == null) null else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

@BindingAdapter("float_to_int_text")
fun floatToIntText(view: TextView, value: Float) {
    // toInt truncates toward zero, so 3.9 shows "3" and -3.9 shows "-3".
    view.text = (value).toInt().toString()
}

@BindingAdapter("dateFormat")
fun dateFormat(view: TextView, date: Date?) {
    // Null falls back to the current time, so the view shows now instead of staying empty.
    val now = date ?: Date()
    // KK is the 0–11 hour, so 12:30 PM prints as "00:30 PM" and 1:05 PM as "01:05 PM". Month names
    // follow the default locale.
    val formatResult =
        DateFormat.format("dd MMM yyyy KK:mm a", now)
    view.text = formatResult.toString()
}

@BindingAdapter("dateFormatLong")
fun dateFormatLong(view: TextView, date: Long?) {
    // The Long is taken as epoch milliseconds. Null uses the current time.
    val now = date ?: Date().time

    val formatResult =
        DateFormat.format("dd MMM yyyy KK:mm a", Date(now))
    view.text = formatResult.toString()
}

@BindingAdapter("capitalizeText")
fun capitalizeText(textView: TextView, text: String?) {
    // capitalize upper-cases only the first character, so "hello world" becomes "Hello world".
    textView.text = if (text == null) null else text.capitalize()
}

@BindingAdapter("srcCompatBind")
fun srcCompatBindingAppComatImg(view: AppCompatImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}

@BindingAdapter("setLayoutMarginDp")
fun setLayoutMarginEnd(view: View, float: Float) {
    // The cast throws ClassCastException if the layout params do not support margins.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // The value is truncated and used as pixels with no density conversion, so 12.7 becomes a 12
    // px end margin.
    layoutParams.marginEnd = float.toInt()
    // Assigning the params back is what makes the view request a new layout. Changing the object
    // alone is not picked up.
    view.layoutParams = layoutParams
}

@BindingAdapter("setLayoutMarginStartDp")
fun setLayoutMarginStart(view: View, float: Float) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // This is the same handling as the end margin: the value is truncated to pixels, and the
    // params are reassigned to take effect.
    layoutParams.marginStart = float.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("videoThumbnailBinding")
fun loadVideoThumbnail(view: ThumbnailView, imageUrl: String?) {
    // frame(1) asks for the frame at 1 microsecond, so a video URL yields a still near its start.
    // Skipping the memory cache means each bind reads from disk or decodes again.
    val options =
        RequestOptions().frame(1).diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true);

    Glide.with(view.context)
        .load(imageUrl).apply(options).into(view)
}

@BindingAdapter("enableLikeButton")
fun setLikeButtonEnabled(view: LikeButton, newsSaveInDb: Boolean) {
    view.isLiked = newsSaveInDb
}

@BindingAdapter("purchaseDate","price")
fun setPurchaseDate(view: MaterialTextView, purchaseDate:String,price:Int) {
    // An empty purchase date means not purchased, and the view is removed from layout.
    if (purchaseDate.isEmpty()) {
        view.visibility = View.GONE
    } else {
        // SimpleDateFormat without an explicit locale takes month names from the default locale.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        val calendar = Calendar.getInstance()
        // The string must hold epoch milliseconds. A non-numeric value makes toLong throw
        // NumberFormatException.
        calendar.timeInMillis= purchaseDate.toLong()
        // The price is printed as the raw Int, so 499 ends the text with "@ ₹ 499".
        view.text= "Purchased on ${simpleDateFormat.format(calendar.time)} @ ₹ ${price}"
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("purchaseDate","price","discount_price","free")
fun setPurchaseDateOrFree(view: MaterialTextView, purchaseDate:String,price:Int,discountPrice:Int,freeType:Int) {
    if (purchaseDate.isEmpty()) {
        // With no purchase, the view shows "Free" only when discount price and free type are both
        // 0. Otherwise it is gone.
        if(discountPrice==0 && freeType==0){
            view.visibility = View.VISIBLE
            view.text="Free"

        }else{
            view.visibility = View.GONE
        }
    } else {
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis= purchaseDate.toLong()
        view.text= "Purchased on ${simpleDateFormat.format(calendar.time)} @ ₹ ${price}"
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("reviewDate")
fun setReviewDate(view: MaterialTextView, date:Long) {
            // This uses the same day-month-year pattern as the purchase text, with no time part.
            val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis= date
        view.text= "${simpleDateFormat.format(calendar.time)}"
}

@BindingAdapter("enableNewsLikeButton")
fun setNewsLikeDrawable(view: LikeButton, isNightMode:Boolean) {
    view.setLikeDrawableRes(R.drawable.ic_news_bookmark_selected)
    // The liked icon is fixed, while the unliked icon follows the theme: the light variant in
    // night mode and the dark variant otherwise.
    if(isNightMode){
        view.setUnlikeDrawableRes(R.drawable.ic_news_bookmark_light)
    }else{
        view.setUnlikeDrawableRes(R.drawable.ic_news_bookmark_dark)
    }
}

@BindingAdapter("dateFormatLongDiff")
fun dateFormat(view: TextView, date: Long?) {
    // Computes milliseconds elapsed since the given time. A null date gives 0, and a future date
    // gives a negative number, which is passed to formatSize as it is.
    val diff = Date().time - (date ?: Date().time)

    val formatResult =
        DownloadFormatter.formatSize(view.context, diff)
    view.text = formatResult
}

@BindingAdapter("setViewVisibility")
fun setViewVisibility(view: View?, shouldShow: Boolean) {
    // GONE rather than INVISIBLE, so hidden views take no space. A null view is ignored.
    view?.visibility = if(shouldShow) View.VISIBLE else View.GONE
}

@BindingAdapter("isFreeBook","discount_price")
fun setISFreeBook(view: MaterialTextView, price:Int,discountPrice:Int) {
    // Visible only when price and discount price are both 0. The text itself is not set here.
    if (price==0 && discountPrice==0) {
        view.visibility = View.VISIBLE

    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("discount_price2","price","isPurchased")
fun setDiscountPriceForPurchasedBook(view: MaterialTextView, price:Int,discountPrice:Int,isPurchased:Boolean,purchasedDate:String) {
    // Any non-empty purchase date hides the view whatever the prices are.
    if(purchasedDate.isEmpty()){
        // Purchased branch: the view is hidden when both prices are 0 or when they are equal.
        // Otherwise a non-zero discount price is shown struck through, so price 200 and discount
        // 150 give a struck "₹ 150".
        if (isPurchased) {
            if (price==0 && discountPrice==0) {
                view.visibility = View.GONE
            } else if(price==discountPrice){
                view.visibility = View.GONE

            }else{
                if(discountPrice!=0){
                    view.text = "₹ ${discountPrice}"
                    val paintCompat = view.paintFlags

                    // The strike-through flag is ORed into the existing paint flags. No branch of
                    // this adapter removes it.
                    view.paintFlags = paintCompat or Paint.STRIKE_THRU_TEXT_FLAG
                    view.visibility = View.VISIBLE
                }else{
                    view.visibility = View.GONE
                }
            }
        } else {
            // Not-purchased branch: a non-zero price is shown plainly. Price 200 with discount 150
            // gives "₹ 200", and equal prices 200/200 also give "₹ 200". A zero price, or both
            // prices at 0, hides the view.
            if (price==0 && discountPrice==0) {
                view.visibility = View.GONE

            } else if(price==discountPrice){
                view.visibility = View.VISIBLE
                view.text = "₹ ${price}"
            }else{
                if(price!=0){
                    view.text = "₹ ${price}"
                    view.visibility = View.VISIBLE

                }else{
                    view.visibility = View.GONE
                }
            }
        }
    }else{
        view.visibility = View.GONE
    }

}

@BindingAdapter("discount_price","price")
fun setDiscountPrice(view: TextView, price:Int,discountPrice:Int,isPurchased:Boolean) {
    // This applies the same decision table as the purchased-book adapter, but without the
    // purchase-date check.
    if (isPurchased) {
        if (price==0 && discountPrice==0) {
            view.visibility = View.GONE
        } else if(price==discountPrice){
            view.visibility = View.GONE

        }else{
            if(discountPrice!=0){
                view.text = "₹ ${discountPrice}"
                val paintCompat = view.paintFlags

                // As above, the strike-through is only ever added here, never cleared.
                view.paintFlags = paintCompat or Paint.STRIKE_THRU_TEXT_FLAG
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE
            }
        }
    } else {
        if (price==0 && discountPrice==0) {
            view.visibility = View.GONE

        } else if(price==discountPrice){
            view.text = "₹ ${price}"
            view.visibility = View.VISIBLE
        }else{
            if(price!=0){
                view.text = "₹ ${price}"
                view.visibility = View.VISIBLE

            }else{
                view.visibility = View.GONE
            }
        }
    }

}
