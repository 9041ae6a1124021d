/*
 * Holds one page of recent books; isDataValid only needs a non-empty list and ignores error, which
 * defaults to true.
 */
package com.quanetia.magtapp.data.data_source.network.response.books

data class RecentBooksPagedResponse(
    var data: List<RecentBook>? = null,
    var error: Boolean = true,
    var next_page: String? = null,
    var message: String = ""
) {
    fun hasMoreItems(): Boolean {
        return !next_page.isNullOrBlank()
    }

    fun isDataValid(): Boolean {
        return data.isNullOrEmpty().not()
    }
}
