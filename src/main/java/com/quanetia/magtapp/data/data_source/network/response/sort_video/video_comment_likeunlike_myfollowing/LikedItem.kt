/*
 * One liked entry, given as a parent type and a parent id, either of which may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

data class LikedItem(
    val parentType: String? = null,
    val parentId: String? = null,
)
