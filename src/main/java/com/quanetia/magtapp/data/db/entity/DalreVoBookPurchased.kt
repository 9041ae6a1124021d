package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A book bought by the user, as the purchase list reports it. */
@Entity(tableName = "PurchasedBooks")
data class DalreVoBookPurchased(
    @PrimaryKey
    var pid: String,
    var item_id: String,
    var item_name: String,
    var item_image: String,
    var item_type: String,
    var item_price: Int = 0,
    var item_purchase_price: Int = 0,
    var item_category_id: String,
    var item_category_name: String,
    var item_owner_id: String,
    var item_owner_name: String,
    var pdate: Date? = null,
    var currencyType: String
)
