/*
 * Holds a report reply in which message and error are both optional strings.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class AccountReportedResponse(
    val message: String? = null,
    val error: String? = null
)
