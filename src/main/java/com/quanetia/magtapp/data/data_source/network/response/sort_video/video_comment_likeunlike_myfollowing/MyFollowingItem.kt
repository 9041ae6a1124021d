/*
 * One followed account, given only by its followingId field, which may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing

data class MyFollowingItem(
    val followingId: String? = null,
)
