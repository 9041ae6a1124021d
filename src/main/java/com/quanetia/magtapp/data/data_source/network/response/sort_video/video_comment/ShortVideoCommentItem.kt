/*
 * Describes one comment with its text, author, parent, reply and like counts, and time added; only
 * the two counts are mutable.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment

import com.google.gson.annotations.SerializedName

data class ShortVideoCommentItem(
    val text: String? = null,
    var childCount: Long,
    var likeCount : Long,
    @SerializedName("_id")
    val id: String,
    val userId: String,
    val userName: String,
    val userImage: String,
    val parentId: String,
    val parentType: String,
    val addedOn: String,
    @SerializedName("__v")
    val v: Int
)
