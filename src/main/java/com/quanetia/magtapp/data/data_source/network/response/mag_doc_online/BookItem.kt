/*
 * Book listing entry whose text fields are nullable and whose two prices default to zero.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookItem(
    var id: String? = null,
    var book_name: String? = null,
    var poster: String? = null,
    var discounted_price: Int = 0,
    var orig_price: Int = 0,
    var uploader_id: String? = null,
    var isSaved: Boolean? = false
) {

    /**
     * True only when id, book_name and poster are all non-null; prices, uploader_id and isSaved
     * are not checked.
     */
    fun isDataValid(): Boolean {
        return id != null &&
                book_name != null &&
                poster != null
    }
}
