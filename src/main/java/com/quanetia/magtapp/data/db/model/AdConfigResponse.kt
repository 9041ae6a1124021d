/*
 * Wraps a list of AdKeyModel entries: name, id, optional height.
 */
package com.quanetia.magtapp.data.db.model

data class AdConfigResponse(
    val ads: List<AdKeyModel>
)
