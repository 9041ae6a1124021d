/*
 * Mutable holder for a video list, current position and next-page string.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class DashboardPeltaTorObserver(
    var videoList: List<VideoShortsItem>,
    var currentPosition: Int,
    var nextPage: String,
)
