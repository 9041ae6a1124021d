/*
 * Wraps one Book; it is valid only if that Book's own check passes and error is explicitly false.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetBookResponse(
    val data: Book? = null,
    val error: Boolean? = null,
    val message: String? = null
){
    fun isDataValid() : Boolean {
        return data != null && data.isDataValid() && error != null && !error
    }
}
