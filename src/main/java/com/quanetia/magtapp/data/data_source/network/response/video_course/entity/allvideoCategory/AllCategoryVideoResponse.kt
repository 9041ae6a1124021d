/*
 * Carries a success flag, three message texts and the VideoCourseList entries in resultObj.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory

data class AllCategoryVideoResponse(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: List<VideoCourseList>,
    val success: Boolean
)
