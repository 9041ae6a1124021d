package com.quanetia.magtapp.util.ui

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The view-side form of the "app_image" binding adapter: loads [imageUrl] into this view with
 * [placeholder] (or the adapter's default) shown until it arrives.
 */
fun ImageView.loadImage(imageUrl: String?, @DrawableRes placeholder: Int? = null) =
    loadImage(this, imageUrl, placeholder)
