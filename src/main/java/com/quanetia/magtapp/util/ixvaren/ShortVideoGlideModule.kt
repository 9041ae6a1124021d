/*
 * Glide app module that replaces the default disk cache with a fixed-size cache in the app's
 * internal cache directory. It registers no extra components.
 */
package com.quanetia.magtapp.util.ixvaren

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

class ShortVideoGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 1024 * 1024 * 50 = 52,428,800 bytes (50 MiB). The value is kept as an Int and widened to
        // Long for the factory.
        val diskCacheSizeBytes = 1024 * 1024 * 50
        builder.setDiskCache (InternalCacheDiskCacheFactory (context, diskCacheSizeBytes.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Default impl. Do nothing.
    }
}
