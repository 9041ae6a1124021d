/*
 * Sub-category list reply, valid only when the list is non-empty and error is explicitly false.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetAllSubCatResponse(
    val data: List<SubCatItems>? = null,
    val error: Boolean? = null,
    val message: String? = null,
){
    fun isDataValid(): Boolean {
        return data != null && data.isNotEmpty() && error != null && !error
    }
}
