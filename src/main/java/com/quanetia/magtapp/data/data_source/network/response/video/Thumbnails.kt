/*
 * Groups up to five sized variants of one image; any variant may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

data class Thumbnails (
    val default: Thumbnail? = null,
    val high: Thumbnail? = null,
    val medium: Thumbnail? = null,
    val standard: Thumbnail? = null,
    val maxres: Thumbnail? = null
)
