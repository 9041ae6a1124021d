/*
 * Wraps a creator profile with an error flag that defaults to true and a message.
 */
package com.quanetia.magtapp.data.data_source.network.response.video.creator

data class CreatorInfoResponse(
    var data: CreatorInfo? = null,
    var error: Boolean = true,
    var message: String = ""
) {
    /**
     * The null test short-circuits first, so data!! cannot throw here.
     */
    fun isDataValid(): Boolean = (data != null && data!!.isDataValid())
}
