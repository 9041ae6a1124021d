/*
 * Holds a parsed reply listing video categories, with error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video

data class VideoCategoriesResponse (
    val error : Boolean? = null,
    val message : String? = null,
    val data: List<VideoCategoryData>? = null


)
