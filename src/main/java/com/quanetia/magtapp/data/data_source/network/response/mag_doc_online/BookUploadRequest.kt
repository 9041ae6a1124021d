/*
 * Optional fields for a book upload, all null by default except the two prices, which start at
 * zero and stay mutable so they can be set later.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookUploadRequest(
    val author: String? = null,
    val book_name: String? = null,
    val category: String? = null,
    val Category_id: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val subcategory: String? = null,
    val parent_id: String? = null,
    val url: String? = null,
    val user: String? = null,
    var orig_price: Int? = 0,
    var discounted_price: Int? = 0,
    val bookId:String? = null
)
