/*
 * Holds the fields of one book record as an immutable data class. Every field is nullable and has
 * a default, so a record can be built from a partial set of values. Prices, pages and counts
 * default to 0, the flags to false, and the rest to null. isDataValid decides whether the record
 * is usable by its id alone.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class Book(
        val id: String? = null,
        val name: String? = null,
        val description: String? = null,
        val author: String? = null,
        val poster: String? = null,
        val timestamp: Long? = null,
        val cat_name: String? = null,
        val cat_id: String? = null,
        val scat_name: String? = null,
        val scat_id: String? = null,
        val url: String? = null,
        val sample_url: String? = null,
        val orig_price: Int? = 0,
        val discounted_price: Int? = 0,
        val book_author: String? = null,
        val book_publisher: String? = null,
        val is_book_free: Boolean? = false,
        val is_audible: Boolean? = false,
        val item_format: String? = null,
        val pages: Int? = 0,
        val password: String? = null,
        val chapter_count: Int? = 0,
        val solution_count: Int? = 0,
        val creator_id: String? = null,
        val bookStatus: String? = null,
        val bookStatusMessage: String? = null,
        val bookExternalPurchase: BookExternalPurchase? = null
) {
    /**
     * Returns true only when id is non-null; any other field may still be null or default, so
     * callers check those themselves.
     */
    fun isDataValid(): Boolean {
        return id != null
    }
}
