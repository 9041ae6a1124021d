/*
 * One category's id and name, both nullable with null defaults.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookCategoriesData(
    val id: String? = null,
    val category_name: String? = null
)
