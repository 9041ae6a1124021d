/*
 * Holds one short-video comment with its author's id and names.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class ShortsCommentsItems(
    val id: String,
    val text: String,
    val userName: String,
    val userUName: String,
    val userId: String
)
