/*
 * Holds the music payload, a base URL plus a list of music URL strings, each filled by Gson from
 * its same-named JSON key.
 */
package com.quanetia.magtapp.data.data_source.network.response.music

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("musicUrls")
    val musicUrls: List<String>,
    @SerializedName("baseUrl")
    val baseUrl: String
)
