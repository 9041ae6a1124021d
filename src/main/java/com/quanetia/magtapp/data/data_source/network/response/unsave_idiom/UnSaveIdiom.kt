/*
 * Gson model carrying a single idiom id under the JSON key "iid".
 */
package com.quanetia.magtapp.data.data_source.network.response.unsave_idiom

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep

data class UnSaveIdiom(
    @SerializedName("iid")
    var iid: String? = null,
)
