/*
 * Gson model of another user's profile: identifier, account id, sign-in method, name, picture URL,
 * email, place name and coordinates, all held as strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.user_info_other

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude arrive as strings, so they must be parsed before any numeric use.
 */
@Keep
data class UserInfoOther(

    @SerializedName("uniqueUserIdentifier")
    val uniqueUserIdentifier: String,

    @SerializedName("account_id")
    val account_id: String,

    @SerializedName("method")
    val method: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("profile_url")
    val profile_url: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("locationName")
    val locationName: String,

    @SerializedName("latitude")
    val latitude: String,

    @SerializedName("longitude")
    val longitude: String
)
