/*
 * Holds the fields of a course purchase result, including order, receipt, price and buyer details,
 * with property names kept in their underscored form.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase

data class PurchseResult(
    val __v: Int,
    val _id: String,
    val courseId: String,
    val createdAt: String,
    val currencytype: String,
    val order_id: String,
    val originalPrice: String,
    val paymentStatus: String,
    val purchasePrice: String,
    val reciept_id: String,
    val updatedAt: String,
    val userId: String,
    val user_email: String,
    val user_name: String
)
