/*
 * Holds one purchase record from a purchase-verification response, where every field is nullable
 * and defaults to null, and checks that the fields identifying the purchase are present.
 */
package com.quanetia.magtapp.data.data_source.network.response.book_purchase

data class VerifyPurchase(
    val item_sub_cat_name: String? = null,
    val item_id: String? = null,
    val user_email: String? = null,
    val timestamp: Long? = null,
    val item_purchase_price: Int? = null,
    val item_sub_cat_id: String? = null,
    val payment_status: String? = null,
    val item_image: String? = null,
    val receipt_id: String? = null,
    val user_image: String? = null,
    val item_type: String? = null,
    val item_cat_name: String? = null,
    val item_name: String? = null,
    val user_id: String? = null,
    val creator_id: String? = null,
    val creator_name: String? = null,
    val order_id: String? = null,
    val id: String? = null,
    val user_name: String? = null,
    val item_cat_id: String? = null,
    val item_price: Int? = null,
    val currency: String? = null,
){
    fun isDataValid(): Boolean{
        // Valid only when all seven of item_id, order_id, id, user_id, receipt_id, item_cat_id and
        // item_price are non-null; other fields, such as payment_status or currency, may stay
        // null.
        return !(item_id == null
                || order_id == null
                || id == null
                || user_id == null
                || receipt_id == null
                || item_cat_id == null
                || item_price == null
                )
    }
}
