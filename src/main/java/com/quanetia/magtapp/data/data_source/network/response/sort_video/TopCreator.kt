/*
 * Holds one creator's profile text plus follower, following and video counts as immutable values.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class TopCreator(
    val id: String,
    val name: String,
    val title: String,
    val uName: String,
    val image: String,
    val description: String,
    val follower: Int,
    val following: Int,
    val videos: Int
)
