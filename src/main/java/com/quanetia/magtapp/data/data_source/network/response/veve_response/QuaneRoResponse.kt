/*
 * Gson-mapped ad reply: JSON key "data" fills ads, "errormsg" fills errorMsg, and error is numeric
 * here, not a flag.
 */
package com.quanetia.magtapp.data.data_source.network.response.veve_response

import com.google.gson.annotations.SerializedName

data class QuaneRoResponse(
    @SerializedName("data")
    val ads:List<VeVeRemoteAd>,
    @SerializedName("error")
    val error:Int,
    @SerializedName("errormsg")
    val errorMsg:String
)
