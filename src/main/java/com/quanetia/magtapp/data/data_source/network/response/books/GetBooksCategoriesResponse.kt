/*
 * Wraps one page of book categories; a missing or blank next_page marks the last page.
 */
package com.quanetia.magtapp.data.data_source.network.response.books

import com.quanetia.magtapp.data.db.model.DalreVoCategory

data class GetBooksCategoriesResponse(
    val data: List<DalreVoCategory>? = null,
    val error: Boolean? = null,
    val message: String? = null,
    val next_page: String? = null
) {
    fun hasMoreItems(): Boolean {
        return !next_page.isNullOrBlank()
    }

    fun isDataValid(): Boolean {
        // A null error flag counts as invalid, not as success.
        return data != null && data.isNotEmpty() && error == false
    }
}
