/*
 * One category with its id, name, image and the MagTappVideoCourse entries it lists.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory

data class VideoCourseList(
    val _id: String,
    val categoryImage: String,
    val categoryName: String,
    val courses: List<MagTappVideoCourse>
)
