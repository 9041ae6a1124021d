package com.quanetia.magtapp.util.ixvaren

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import e4.a_2
import t3.f_2

class ShortVideoGlideModule : a_2() {
    override fun b(context: Context, builder: GlideBuilder) {
        val diskCacheSizeBytes = 1024 * 1024 * 50
        builder.b (f_2 (context, diskCacheSizeBytes.toLong()))
    }

    override fun a(context: Context, glide: Glide, registry: Registry) {
        // Default impl. Do nothing.
    }
}
