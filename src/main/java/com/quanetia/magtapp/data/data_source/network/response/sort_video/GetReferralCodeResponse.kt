/*
 * Referral-code reply whose fields all default to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class GetReferralCodeResponse (
    val error: Boolean? = null,
    val message: String? = null,
    val data:  ReferralCodeData?=null
) {
    /**
     * True only when data is present and error is present and false.
     */
    fun isDataValid():Boolean{
        return data!=null && error!=null && !error
    }
}
