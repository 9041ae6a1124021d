/*
 * Holds one purchase record whose fields are all nullable and default to null, so partial payloads
 * still build; isDataValid reports whether the required fields arrived.
 */
package com.quanetia.magtapp.data.data_source.network.response.book_purchase

data class CreatePurchase(
        val transaction_id: String? = null,
        val order_id: String? = null,
        val user_email: String? = null,
        val user_name: String? = null,
        val item_price: String? = null,
        val item_purchase_price: Long? = null,
        val item_name: String? = null,
        val item_cat_name: String? = null,
        val item_image: String? = null
) {
    fun isDataValid(): Boolean {
        // item_price and item_cat_name are not checked, so a record missing only those still
        // passes.
        return transaction_id != null && order_id != null && user_email !=null && user_name != null && item_purchase_price != null && item_name != null && item_image != null
    }
}
