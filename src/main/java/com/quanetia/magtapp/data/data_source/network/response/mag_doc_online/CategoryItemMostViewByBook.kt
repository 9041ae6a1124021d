/*
 * A category's id, name and total, valid when both id and name are non-null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class CategoryItemMostViewByBook(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var total:Int = 0,
){
    fun isDataValid(): Boolean {
        return categoryId != null && categoryName != null
    }
}
