/*
 * Holds a user's name, username, follow state and an integer image value.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class UserShortsItem(
    val name: String,
    val username:String,
    val followed: Boolean,
    val image : Int
)
