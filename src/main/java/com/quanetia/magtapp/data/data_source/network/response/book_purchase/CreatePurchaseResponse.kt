/*
 * Wraps a purchase reply: the new purchase, an earlier VerifyPurchase, an error flag and a
 * message.
 */
package com.quanetia.magtapp.data.data_source.network.response.book_purchase

data class CreatePurchaseResponse(
        val data: CreatePurchase? = null,
        val oldPurchase: VerifyPurchase? = null,
        val error: Boolean? = null,
        val message: String? = null
) {
    fun isDataValid(): Boolean {
        // A null error flag counts as invalid, and data is not checked.
        return error != null && !error
    }
}
