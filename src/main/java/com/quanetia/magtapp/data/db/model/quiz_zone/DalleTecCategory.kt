/*
 * Holds a quiz category parsed by Gson, with id, name and image read from their JSON keys and
 * index defaulting to 9999.
 */
package com.quanetia.magtapp.data.db.model.quiz_zone

import com.google.gson.annotations.SerializedName

data class DalleTecCategory(
    @SerializedName("id")
    var categoryId: String? = null,
    @SerializedName("name")
    var categoryName: String? = null,
    @SerializedName("image")
    var categoryImage: String? = null,
    var index: Int = 9999
)
