/*
 * Describes one image by its URL and pixel size; each field defaults to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

data class Thumbnail (
    val width: Int? = null,
    val url: String? = null,
    val height: Int? = null
)
