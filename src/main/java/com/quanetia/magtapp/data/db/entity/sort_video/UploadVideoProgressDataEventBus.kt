package com.quanetia.magtapp.data.db.entity.sort_video

import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import task.TaskStatus

/**
 * Posted (sticky) by ShortVideoUploadService at each upload step: the step's status and progress,
 * the request being uploaded and, once the server has made the post, the video it answered with.
 */
data class UploadVideoProgressDataEventBus(
    val status: TaskStatus,
    val progress: Int,
    val videoData: PostUploadRequest?,
    val videoDataResponse: VideoShortsItem?
)
