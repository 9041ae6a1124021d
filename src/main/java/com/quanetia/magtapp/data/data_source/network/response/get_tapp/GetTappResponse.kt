/*
 * Holds the parsed envelope of a paged response that lists TappData entries, with Gson filling
 * each field from the JSON key named in its annotation.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_tapp

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor: a missing key leaves
 * its default, which makes error read as true.
 */
data class GetTappResponse(
    @SerializedName("data")
    var data: List<TappData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
