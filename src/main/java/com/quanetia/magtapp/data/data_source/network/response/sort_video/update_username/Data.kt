/*
 * Holds two Int update values, a Long lastUpdated and the newUserName string.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username

data class Data(
    val commentsUpdate: Int,
    val videosUpdate: Int,
    val lastUpdated: Long,
    val newUserName: String
)
