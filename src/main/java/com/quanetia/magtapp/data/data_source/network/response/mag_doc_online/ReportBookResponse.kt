/*
 * Report response that is valid only when error is exactly false, so null fails.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class ReportBookResponse(
        val error: Boolean? = null,
        val message: String? = null

) {
    fun isDataValid(): Boolean {
        return (error == false)
    }
}
