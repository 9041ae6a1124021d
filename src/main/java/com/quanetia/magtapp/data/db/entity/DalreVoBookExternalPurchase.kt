package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Where a book can be bought outside the app (link, site icon and prices). */
@Entity(tableName = "BookExternalPurchase")
data class DalreVoBookExternalPurchase(
    @PrimaryKey
    var id: String,
    var favicon: String? = null,
    var link: String? = null,
    var original_price: Int = 0,
    var discounted_price: Int = 0
)
