package com.quanetia.magtapp.data.db.entity.sort_video

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem

/**
 * Posted by MediaPostEditActivity when the server has taken an edited post: the video as it now
 * stands, its row position and the list it was opened from ("fromWhichActivity").
 */
data class UpdateVideoDataEventBus(
    val videoData: VideoShortsItem?,
    val position: Int,
    val fromWhichActivity: String?
)
