/*
 * Holds a saved word for Gson. The JSON id fills word_id, saved_on fills addedOn, and the local id
 * uses a different key.
 */
package com.quanetia.magtapp.data.db.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OtherSavedWord(
    @SerializedName("nothing__") var id: Int?=null,
    @SerializedName("id") var word_id:String? = null,
    @SerializedName("word") var word:String? = null,
    @SerializedName("saved_on") var addedOn: Date = Date(),
    var isSynced: Boolean = false,
    var isDeleted: Boolean = false,
    var serverId: String? = null
)
