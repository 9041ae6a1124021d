package com.quanetia.magtapp.util.ui

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The view-side form of the "app_image" binding adapter: loads [imageUrl] into this view with
 * [errorImage] (the adapter's errorImageResource, or its default) shown until it arrives.
 */
fun ImageView.loadImage(imageUrl: String?, @DrawableRes errorImage: Int? = null) =
    loadImage(this, imageUrl, errorImage)
