/*
 * Pairs the payment amounts with an id that Gson reads from the JSON field "_id".
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info

import com.google.gson.annotations.SerializedName

data class PaymentInfoData(val paymentData: PaymentData, @SerializedName("_id") val id: String)
