/*
 * Wraps optional message, error text and comment item; every field defaults to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.ShortVideoCommentItem

data class PostResponse(
    val message: String? = null,
    val error: String? = null,
    val data: ShortVideoCommentItem? = null
)
