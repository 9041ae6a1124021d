/*
 * Gson target for one saved item, holding its ids, names, image, prices, type and added_on value;
 * every field is nullable, so any missing key stays null.
 */
package com.quanetia.magtapp.data.data_source.network.response.get_saved_item

import com.google.gson.annotations.SerializedName

/**
 * Both prices are Int, so a fractional JSON price such as 9.5 fails to parse; the fields are var
 * and can change after parsing.
 */
data class SavedItemData(
    @SerializedName("itemId")
    var itemId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("discount_price")
    var discount_price: Int? = null,
    @SerializedName("subCategoryId")
    var subCategoryId: String? = null,
    @SerializedName("subCategoryName")
    var subCategoryName: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("added_on")
    var added_on: Long? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("id")
    var id: String? = null
)
