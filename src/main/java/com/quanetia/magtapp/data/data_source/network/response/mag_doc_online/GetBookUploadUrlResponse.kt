/*
 * Wraps upload-URL data; it is valid only if the nested data's own check passes and error is
 * explicitly false.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class GetBookUploadUrlResponse(
    val data: BookUploadUrlData? = null,
    val error: Boolean? = null,
    val message: String? = null
){
    fun isDataValid() : Boolean {
        return data != null && data.isDataValid() && error != null && !error
    }
}
