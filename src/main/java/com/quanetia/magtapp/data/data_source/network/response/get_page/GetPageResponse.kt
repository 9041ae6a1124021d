package com.quanetia.magtapp.data.data_source.network.response.get_page

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.data_source.network.response.add_page.PageSaveData

/**
 * One page of the user's saved pages; error defaults to true and next_page is null on the last
 * page.
 */
data class GetPageResponse(
    @SerializedName("data")
    var data: List<PageSaveData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
