package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url

import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData

import java.util.ArrayList

/**
 * Holds everything gathered for one upload; videoCompressPath and videoId are var, so unlike the
 * other fields they can be filled in after construction.
 */
data class PostUploadRequest(
    val description: String? = null,
    val imagePath: String? = null,
    val videoPath: String? = null,
    val videoSize: Long,
    val duration: Long,
    val hashtags: List<String>,
    val users: List<String>,
    val actionLink: String,
    val actionText: String,
    val donationAmount: String,
    val selectedUserSearchList: ArrayList<UserSearchData>,
    val videoURI: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val musicId: String? = null,
    val musicName: String? = null,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
    val isVideoEdited: Boolean = false,
    var videoCompressPath: String? = null,
    var videoId: String? = null,
){
    fun isDataValid(): Boolean {
        // Checks only six of the nullable fields; musicId, musicName, videoCompressPath and
        // videoId may stay null, while the non-null lists and strings are guaranteed by their
        // types.
        return description != null && imagePath != null && videoPath != null
                && videoURI != null && categoryId != null && categoryName != null
    }
}
