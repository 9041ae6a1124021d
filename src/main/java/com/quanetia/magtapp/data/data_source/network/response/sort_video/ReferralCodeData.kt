package com.quanetia.magtapp.data.data_source.network.response.sort_video

import com.google.gson.annotations.SerializedName

// ✅ Actual referral code data
data class ReferralCodeData(
    @SerializedName("_id")
    val id: String,
    val userName: String,
    val referralId: String
)
