/*
 * Saves a drawable as the stored wallpaper from a coroutine, converting it to a bitmap first.
 */
package com.quanetia.magtapp.ui.new_dashboard.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap
import app.storage.StorageUtils
import app.util3.AppPreferences

// Values captured by the coroutine that saves the next wallpaper
class NextWallpaperSaveCoroutine(val activity: NewHomeActivity, val drawable: Drawable)

suspend fun NextWallpaperSaveCoroutine.saveWallpaper(){
    /**
     * The saved flag is cleared before the write, so it stays false if the conversion or the save
     * fails.
     */
    AppPreferences.setBoolean("home_screen_wallpaper_saved",false,activity)
    val bitmap: Bitmap = drawable.toBitmap()
    StorageUtils.saveWallpaper(bitmap,activity)
}
