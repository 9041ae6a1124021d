/*
 * Holds one book search result, read by Gson from the JSON keys id, title and poster.
 */
package com.quanetia.magtapp.data.data_source.network.response.search_response

import com.google.gson.annotations.SerializedName

class BookSearchItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("poster")
    val poster: String
){

}
