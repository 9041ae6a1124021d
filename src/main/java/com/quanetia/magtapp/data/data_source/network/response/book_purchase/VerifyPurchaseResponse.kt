/*
 * Wraps a purchase record with an error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.book_purchase

data class VerifyPurchaseResponse(
    val data: VerifyPurchase? = null,
    val error: Boolean? = null,
    val message: String? = null
){
    fun isDataValid(): Boolean{
        // The record must pass its own check, and a null error counts as failure, so only an
        // explicit false passes.
        return !(data == null
                || !data.isDataValid()
                || error == null || error
                )
    }
}
