/*
 * Holds one user's profile parsed from a JSON response: Long counters for followers, videos,
 * likes, views and reports, optional contact, social and location fields, and nested PaymentData.
 * Gson fills the fields by name, with two keys renamed through SerializedName.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

import com.google.gson.annotations.SerializedName
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentData

/**
 * Some parameters have no default, so Kotlin emits no no-argument constructor and Gson builds
 * instances without running it. Keys missing from the JSON then leave fields at null, zero or
 * false, not the declared defaults.
 */
data class UserInfoItem(
    val paymentData: PaymentData? = null,
    var gender: String? = null,
    val isVerified: Boolean,
    val followerCount: Long,
    val followingCount: Long,
    val commentCount: Long,
    val viewReceiveCount: Long,
    val likeReceiveCount: Long,
    val commentReceiveCount: Long,
    val reportReceiveCount: Long,
    val shareReceiveCount: Long,
    val videoCount: Long,
    val videoLikedCount: Long,
    val commentLikedCount: Long,
    val videoShareCount: Long,
    val videoViewCount: Long,
    @SerializedName("_id")
    val id: String,
    var name: String? = null,
    var userName: String? = null,
    var email: String? = null,
    var profileUrl: String? = null,
    var profileUrlOriginal: String? = null,
    val joinedOn: String,
    @SerializedName("__v")
    val v: Int,
    var locationName: String? = null,
    var latitude: Float? = null,
    var longitude: Float? = null,
    var phoneNumber: String? = null,
    var bio: String? = null,
    var birthDate: String? = null,
    var website: String? = null,
    var instagram: String? = null,
    var facebook: String? = null,
    var twitter: String? = null,
    var youtube: String? = null,
    var whatsapp: String? = null,
    var onHold: Boolean? = null,
    var totalDonations: Long,
    var userInterestString: String?= null,
    var holdMessage: String?= null
)
