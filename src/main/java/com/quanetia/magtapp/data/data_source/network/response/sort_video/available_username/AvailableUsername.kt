/*
 * Holds one nullable availability flag for a username check reply.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.available_username

data class AvailableUsername(
    var available: Boolean? = null
)
