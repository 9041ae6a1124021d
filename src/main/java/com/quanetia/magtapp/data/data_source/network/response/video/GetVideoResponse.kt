/*
 * Models one page of a Gson-mapped video list response, with checks for further pages and for
 * non-empty data.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

import com.google.gson.annotations.SerializedName

data class GetVideoResponse(
    var data : MutableList<Video>? = null,
    var error : Boolean = true,
    var message : String = "",
    @SerializedName("next_page") var nextPageToken: String?
) {
    fun hasMoreVideo() : Boolean {
        // Only a null next_page marks the last page.
        return nextPageToken != null
    }
    fun isDataValid() : Boolean {
        return !(data == null || data!!.isEmpty())
    }
}
