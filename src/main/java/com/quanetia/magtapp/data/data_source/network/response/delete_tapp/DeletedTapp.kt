/*
 * Gson model for one deleted item, holding its id read from the JSON key "tid".
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_tapp

import com.google.gson.annotations.SerializedName

data class DeletedTapp(
    @SerializedName("tid")
    var id: String? = null
)
