/*
 * Holds a hashtag home response; Gson fills topCreators from the JSON key top_creators.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.google.gson.annotations.SerializedName

data class HashtagHomeResponse(
    val data: List<Data>,
    @SerializedName("top_creators")
    val topCreators: List<TopCreator>,
    val banner: String
)
