/*
 * Carries a list of newly joined users plus a reported count.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class NewUserData(
    val dataList: List<UserItem>,
    val numberOfNewlyJoined: Int
)
