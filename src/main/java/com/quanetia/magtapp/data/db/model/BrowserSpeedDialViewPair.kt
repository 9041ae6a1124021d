/*
 * Keeps a tile's title TextView and its ImageView together as one value.
 */
package com.quanetia.magtapp.data.db.model

import android.widget.ImageView
import android.widget.TextView

data class BrowserSpeedDialViewPair(
    val titleView: TextView,
    val imageView: ImageView
    )
