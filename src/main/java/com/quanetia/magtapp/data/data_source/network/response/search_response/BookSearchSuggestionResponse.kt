/*
 * Holds a search-suggestion reply: an optional list of strings, an error flag that starts true,
 * and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.search_response

import com.google.gson.annotations.SerializedName

class BookSearchSuggestionResponse(
    @SerializedName("data")
    var data : List<String>? = null,
    @SerializedName("error")
    var error : Boolean = true,
    @SerializedName("message")
    var message : String = ""
) {
}
