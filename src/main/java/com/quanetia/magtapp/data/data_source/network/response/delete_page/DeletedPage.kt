/*
 * Gson-mapped entry carrying one page id from the JSON key pid.
 */
package com.quanetia.magtapp.data.data_source.network.response.delete_page

import com.google.gson.annotations.SerializedName

data class DeletedPage(
    @SerializedName("pid")
    var id: String? = null
)
