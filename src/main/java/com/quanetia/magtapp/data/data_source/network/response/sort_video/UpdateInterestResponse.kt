/*
 * Holds an optional error flag and message; the response counts as valid only when error is
 * explicitly false.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class UpdateInterestResponse(
    val error: Boolean? = null,
    val message: String? = null,
){

    fun isDataValid() : Boolean {
        return (error != null && !error)
    }
}
