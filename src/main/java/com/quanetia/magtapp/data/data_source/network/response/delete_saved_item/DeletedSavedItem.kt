/*
 * Gson-mapped entry carrying one id read from the JSON key book_id.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_saved_item

import com.google.gson.annotations.SerializedName

data class DeletedSavedItem(
    @SerializedName("book_id")
    var id: String? = null
)
