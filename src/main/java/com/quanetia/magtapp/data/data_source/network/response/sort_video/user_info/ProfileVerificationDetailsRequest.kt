/*
 * Gathers a profile verification submission: a category, a list of file strings, a reason, five
 * social-account strings, a message and a phone number.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info

/**
 * All ten fields are non-null and have no defaults, so every one must be supplied.
 */
data class ProfileVerificationDetailsRequest(
    val profileCategory: String,
    val verificationFiles: List<String>,
    val verificationReason: String,
    val socialAccountsFacebook: String,
    val socialAccountsInstagram: String,
    val socialAccountsTwitter: String,
    val socialAccountsYoutube: String,
    val socialAccountsWhatsApp: String,
    val message: String,
    val phoneNumber: String
)
