/*
 * Holds a block-account reply: a success flag and two message strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class AccountBlockResponse(
    val success: Boolean,
    val displayMessage: String,
    val message: String
)
