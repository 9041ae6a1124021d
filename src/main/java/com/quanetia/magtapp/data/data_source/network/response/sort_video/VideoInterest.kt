/*
 * Groups an interest's id, name and image string as immutable values.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class VideoInterest(
    val id: String,
    val name: String,
    val image: String
)
