/*
 * One comment entry, holding its own id plus its parent's id and type, all nullable.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

data class MyAllCommentItem(
    val _id: String? = null,
    val parentId: String? = null,
    val parentType: String? = null
)
