/*
 * Holds one page of book search results and their DalreVoCategory entries, with an error flag, a
 * message, and a next_page value that is null when absent.
 */
package com.quanetia.magtapp.data.data_source.network.response.search_response

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.db.model.DalreVoCategory

class SearchBookResponse(
    @SerializedName("data")
    var data: List<BookSearchItem>? = null,
    @SerializedName("categories")
    var categories: List<DalreVoCategory>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
) {

}
