package com.quanetia.magtapp.ui.new_dashboard.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap
import app.storage.StorageUtils

// Values captured by the coroutine that saves a loaded wallpaper
class GlideResourceCoroutine(val drawable: Drawable, val activity: NewHomeActivity)

/**
 * Converts on the calling coroutine's dispatcher, so callers choose the thread for the bitmap
 * work.
 */
suspend fun GlideResourceCoroutine.saveBitmap(){
    val bitmap: Bitmap = drawable.toBitmap()
    StorageUtils.saveWallpaper(bitmap,activity)
}
