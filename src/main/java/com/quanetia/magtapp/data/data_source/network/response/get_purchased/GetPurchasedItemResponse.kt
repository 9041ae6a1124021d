package com.quanetia.magtapp.data.data_source.network.response.get_purchased

import com.google.gson.annotations.SerializedName

/**
 * One page of purchased items; error defaults to true and next_page is null on the last page.
 */
data class GetPurchasedItemResponse(
    @SerializedName("data")
    var data: List<PurchasedData>? = null,
    @SerializedName("error")
    var error: Boolean = true,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("next_page")
    var next_page: String? = null
)
