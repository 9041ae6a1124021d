/*
 * Envelope for a list of audio records, plus a paging field.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio

import com.google.gson.annotations.SerializedName

data class CategoriesFromAudioResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: List<Data>? = null,
    @SerializedName("next_page")
    val nextPage: String? = null
)
