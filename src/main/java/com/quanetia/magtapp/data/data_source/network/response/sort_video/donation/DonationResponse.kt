/*
 * Holds one page of verified donations, with the next page and total count read from snake_case
 * keys.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.donation

import com.google.gson.annotations.SerializedName

data class DonationResponse(
    val data:List<VerifyDonation>? = null,
    val error:Boolean? = null,
    val message:String? = null,
    @SerializedName("next_page")
    val nextPage:String? = null,
    @SerializedName("total_donations")
    val totalDonations:Int? = null
){
    /**
     * Valid when the list is present, even if empty, and error is explicitly false; nextPage and
     * totalDonations are not checked.
     */
    fun isDataValid():Boolean{
        return   data!= null && error!= null && !error
    }
}
