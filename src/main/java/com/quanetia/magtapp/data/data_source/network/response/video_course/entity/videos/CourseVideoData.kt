package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos

/**
 *
 * outer model of the video tutorials
 * @param videos list of magtapp videos
 *
 */
data class CourseVideoData(
    val category: String,
    val courseName: String,
    val createdAt: String,
    val courseType: String,
    val coverImageUrl: String,
    val title: String,
    val id: String,
    val owner: String,
    val updatedAt: String,
    val v: Int,
    val videos: List<MagTappVideo>
)
