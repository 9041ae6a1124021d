package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A Razorpay payment for a book, kept until the purchase is verified. */
@Entity(tableName = "PurchasedBooksRazorPay")
data class DalreVoBookPurchasedRazorPay(
    @PrimaryKey
    var orderId: String,
    var paymentId: String,
    var signature: String,
    var item_id: String,
    var transactionId: String,
    var userContact: String
)
