/*
 * Carries the payment info data beside an error flag and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info

data class PaymentInfoResponse(val error: Boolean, val message: String, val data: PaymentInfoData)
