package com.quanetia.magtapp.data.data_source.network.response.sort_video

// ✅ Response wrapper for new users API
data class NewlyJoinedUserResponse(
    val data: NewUserData?,
    val error: Boolean
) {
    /**
     * True only when error is false and dataList is present and non-empty.
     */
    fun isDataValid(): Boolean = !error && data?.dataList.isNullOrEmpty() == false
}
