/*
 * Pairs a thumbnail with a book PDF and counts as valid only when both are non-null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookUploadUrlData(
    val thumbnail: Thumbnail? = null,
    val book: BookPdf? = null,
){
    fun isDataValid(): Boolean {
        return thumbnail != null && book != null
    }
}
