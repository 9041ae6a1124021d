/*
 * Models a course purchase record returned by the network layer, with Gson mapping each JSON key
 * to a property, including snake_case keys such as order_id to camelCase names. A caller can then
 * use isDataValid to check that the core purchase fields came back non-empty before using the
 * record.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase

import com.google.gson.annotations.SerializedName
import app.text.StringUtils2

data class CreatePurchaseVideo(
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("courseName")
    val courseName: String,
    @SerializedName("coverImgUrl")
    val coverImgUrl: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("currencytype")
    val currencytype: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("originalPrice")
    val originalPrice: String,
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("purchasePrice")
    val purchasePrice: String,
    @SerializedName("reciept_id")
    val recieptId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("__v")
    val v: Int
) {
    /**
     * Returns true only when StringUtils2.isEmpty is false for every field listed; updatedAt,
     * userId and v are not part of the check.
     */
    fun isDataValid(): Boolean {
        // The && chain stops at the first empty field, so the fields after it are not tested.
        return !StringUtils2.isEmpty(id)
                && !StringUtils2.isEmpty(courseName)
                && !StringUtils2.isEmpty(coverImgUrl)
                && !StringUtils2.isEmpty(createdAt)
                && !StringUtils2.isEmpty(currencytype)
                && !StringUtils2.isEmpty(courseId)
                && !StringUtils2.isEmpty(orderId)
                && !StringUtils2.isEmpty(originalPrice)
                && !StringUtils2.isEmpty(paymentStatus)
                && !StringUtils2.isEmpty(purchasePrice)
                && !StringUtils2.isEmpty(recieptId)
                && !StringUtils2.isEmpty(transactionId)
    }
}
