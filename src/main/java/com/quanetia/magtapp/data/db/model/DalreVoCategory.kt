/*
 * Category record read from JSON, with Gson mapping the category_name and poster keys to its
 * fields.
 */
package com.quanetia.magtapp.data.db.model

import com.google.gson.annotations.SerializedName

data class DalreVoCategory(var id: String, @SerializedName("category_name") var name: String, var subtitle: String, @SerializedName("poster") var image: String)
