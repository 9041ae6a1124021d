/*
 * Holds a creator's profile: several name fields, image, description, and follower, following and
 * video counts.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class CreatorsDetailItems(
    val title: String,
    val userName: String,
    val id: String,
    val name: String,
    val uName: String,
    val image: String,
    val description: String,
    val follower: Int,
    val following: Int,
    val videos: Int
)
