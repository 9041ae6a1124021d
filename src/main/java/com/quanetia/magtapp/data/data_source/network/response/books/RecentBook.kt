/*
 * Describes one recently read book from a network reply; Gson fills name from book_name and image
 * from poster.
 */
package com.quanetia.magtapp.data.data_source.network.response.books

import com.google.gson.annotations.SerializedName

data class RecentBook(
    var id: String?,
    @SerializedName("book_name")
    val name: String?,
    @SerializedName("poster")
    val image: String?,
    val category: String?,
    val timestamp: Long?,
    val orig_price: Int? = 0,
    val discounted_price: Int? = 0
) {

    /**
     * The two prices may stay null and are not checked.
     */
    fun isDataValid() = !(id == null || name == null || image == null || category == null || timestamp == null)
}
