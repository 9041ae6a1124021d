/*
 * Carries a whole leaderboard reply: status code, error flag and message, the ranked Data rows,
 * banners, the currentUser entry and a dateTime string.
 */
package com.quanetia.magtapp.data.data_source.network.response.leaderboard

import com.google.gson.annotations.SerializedName

/**
 * The backquotes around data only escape the keyword, so the property is still named data.
 */
class LeaderBoardResponse(
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("bannerList")
    val bannerList: List<BannerList>,
    @SerializedName("currentUser")
    val currentUser: CurrentUser,
    @SerializedName("dateTime")
    val dateTime: String
)
