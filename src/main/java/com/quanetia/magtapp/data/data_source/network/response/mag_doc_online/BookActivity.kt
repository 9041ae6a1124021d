/*
 * Mutable pair of an object id and action type, both null by default.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookActivity(
        var objectId: String? = null,
        var actionType: String? = null
)
