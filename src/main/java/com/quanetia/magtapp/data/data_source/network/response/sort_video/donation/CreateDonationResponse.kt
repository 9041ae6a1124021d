/*
 * Wraps one created donation with the server's error flag and message.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.donation

data class CreateDonationResponse(
    val data:CreateDonation? = null,
    val error:Boolean? = null,
    val message:String? = null
){
    /**
     * A null error flag fails the check just as true does.
     */
    fun isDataValid():Boolean{
        return   data!= null && data.isDataValid() && error != null && !error
    }
}
