package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A store item the user saved for later. */
@Entity(tableName = "SavedItem")
data class DalreVoSavedItem(
    @PrimaryKey
    var itemId: String,
    var itemName: String,
    var itemImage: String,
    var itemCategoryId: String,
    var itemCategoryName: String,
    var itemSubCategoryId: String,
    var itemSubCategoryName: String,
    var itemPrice: Int = 0,
    var itemDiscountedPrice: Int = 0,
    var itemType: String,
    var addedOn: Date = Date(),
    var isSynced: Boolean = false,
    var isDeleted: Boolean = false,
    var serverId: String? = null
)
