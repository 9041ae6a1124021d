/*
 * Describes an external purchase offer; every price, icon and link field is nullable and defaults
 * to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookExternalPurchase (
        val original_price: Int? = null,
        val discounted_price: Int? = null,
        val favicon: String? = null,
        val link: String? = null) {
}
