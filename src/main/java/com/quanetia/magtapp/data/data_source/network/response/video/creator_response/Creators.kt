/*
 * Describes one course creator; Gson fills image from the JSON key profile_thumbnail.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.creator_response

import com.google.gson.annotations.SerializedName

data class Creators(
    var id: String?,
    val name: String?,
    @SerializedName("profile_thumbnail")
    val image: String?
)
