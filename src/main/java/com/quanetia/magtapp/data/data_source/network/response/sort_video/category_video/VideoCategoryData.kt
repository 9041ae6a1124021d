/*
 * Describes one video category as parsed from JSON, with every field nullable and defaulting to
 * null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video

import com.google.gson.annotations.SerializedName

/**
 * The id property is filled from the JSON key "_id".
 */
data class VideoCategoryData(
    val name: String? = null,
    val image: String? = null,
    val description: String? = null,
    val coverImage: String? = null,
    val featured: Boolean? = null,
    @SerializedName("_id")
    val id: String? = null,
    val illustrationImage: String? = null
)
