/*
 * Record of a downloaded or purchased book; orig_price and discounted_price have no default, so
 * callers must supply them.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookItemDownloadedPurchased(
    var id: String? = null,
    var name: String? = null,
    var poster: String? = null,
    var orig_price: Int,
    var discounted_price: Int,
    var item_purchase_price: Int = 0,
    var pdate: String? = null,
    var sourceType: String = ""
) {

    /**
     * Passes when id, name and poster are non-null; pdate, sourceType and every price are ignored.
     */
    fun isDataValid(): Boolean {
        return id != null &&
                name != null &&
                poster != null
    }
}
