/*
 * Wraps the error flag and message returned for video activity records.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity

import com.google.gson.annotations.SerializedName

data class VideoActivityRecordsResponse(
    @SerializedName("error")
    var error: Boolean = true,

    @SerializedName("message")
    var message: String = "",


) {
    /**
     * Error defaults to true, so an instance built without it counts as invalid.
     */
    fun isDataValid(): Boolean {
        return !error
    }
}
