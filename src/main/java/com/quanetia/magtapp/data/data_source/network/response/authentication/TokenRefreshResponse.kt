/*
 * Wraps a token refresh reply holding Data, with error defaulting to true and message to empty.
 */
package com.quanetia.magtapp.data.data_source.network.response.authentication

import com.google.gson.annotations.SerializedName

data class TokenRefreshResponse(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("error") var error: Boolean = true,
    @SerializedName("message") var message: String = "",
)
