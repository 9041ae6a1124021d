/*
 * Error flag, message and category list, each possibly null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookCategoriesResponse(
    val error: Boolean? = null,
    val message: String? = null,
    val data: List<BookCategoriesData>? = null
)
