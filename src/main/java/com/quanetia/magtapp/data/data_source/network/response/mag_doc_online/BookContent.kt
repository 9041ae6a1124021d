/*
 * One chapter entry: index, timestamp, name, url and id.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookContent(
    val index: String? = null,
    val timestamp: Long? = null,
    val chapter_name: String? = null,
    val url: String? = null,
    val id: String? = null
) {
    /**
     * Valid only when all five fields are non-null; the values themselves go unchecked.
     */
    fun isDataValid(): Boolean {
        return index!=null && timestamp!=null && chapter_name!=null && url!=null && id!=null
    }
}
