/*
 * Holds the authentication payload from JSON: tokens, a user identifier, a new-user flag, a short
 * video user name and location fields.
 */
package com.quanetia.magtapp.data.data_source.network.response.authentication

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are typed as strings, so any numeric use needs parsing first.
 */
data class Data(
    @SerializedName("token") var token: String? = null,
    @SerializedName("refresh_token") var refresh_token: String? = null,
    @SerializedName("uniqueUserIdentifier") var uniqueUserIdentifier: String? = null,
    @SerializedName("isNewUser") var isNewUser: Boolean? = null,
    @SerializedName("shortVideoUserName") var shortVideoUserName: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("locationName") var locationName: String? = null,
)
