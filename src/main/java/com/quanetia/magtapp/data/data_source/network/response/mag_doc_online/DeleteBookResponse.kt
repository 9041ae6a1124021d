/*
 * Result of a book deletion, successful only when error is present and false.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class DeleteBookResponse(
    val error: Boolean? = null,
    val message: String? = null,
){
    fun isDataValid(): Boolean {
        return error!=null && error == false
    }
}
