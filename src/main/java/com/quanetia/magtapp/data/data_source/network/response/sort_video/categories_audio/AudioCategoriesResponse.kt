/*
 * Envelope for a list of audio categories, with nullable error and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio

data class AudioCategoriesResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: List<Data>? = null
)
