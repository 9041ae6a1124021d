/*
 * Holds one purchase record that Gson reads from a network response. It ties the bought item (ids,
 * names, category, prices, image) to the buyer, the item's creator and the payment details (order,
 * receipt, status, currency).
 */
package com.quanetia.magtapp.data.data_source.network.response.get_purchased

import com.google.gson.annotations.SerializedName

data class PurchasedData(
    @SerializedName("item_sub_cat_name") var item_sub_cat_name: String? = null,
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("item_id") var item_id: String? = null,
    @SerializedName("item_type") var item_type: String? = null,
    @SerializedName("item_purchase_price") var item_purchase_price: Int? = null,
    @SerializedName("item_price") var item_price: Int? = null,
    @SerializedName("item_sub_cat_id") var item_sub_cat_id: String? = null,
    @SerializedName("user_email") var user_email: String? = null,
    @SerializedName("payment_status") var payment_status: String? = null,
    @SerializedName("item_image") var item_image: String? = null,
    @SerializedName("user_image") var user_image: String? = null,
    @SerializedName("receipt_id") var receipt_id: String? = null,
    @SerializedName("item_cat_name") var item_cat_name: String? = null,
    @SerializedName("item_name") var item_name: String? = null,
    @SerializedName("user_id") var user_id: String? = null,
    @SerializedName("creator_id") var creator_id: String? = null,
    @SerializedName("creator_name") var creator_name: String? = null,
    @SerializedName("order_id") var order_id: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("user_name") var user_name: String? = null,
    @SerializedName("item_cat_id") var item_cat_id: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("currency") var currency: String? = null
)
