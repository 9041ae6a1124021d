/*
 * One saved-video record linking a userId to a courseId and videoId, with _id, __v and creation
 * and update times as strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity

data class SavedVideoList(
        val __v: Int,
        val _id: String,
        val courseId: String,
        val createdAt: String,
        val updatedAt: String,
        val userId: String,
        val videoId: String
)
