/*
 * Holds two payment amounts, pending and already paid, as Long values.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info

data class PaymentData(val pendingAmount: Long, val amountPaid: Long)
