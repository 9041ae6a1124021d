/*
 * Reply to a news report; isDataValid holds only when error is present and false, so a missing
 * error counts as invalid.
 */
package com.quanetia.magtapp.data.db.model

data class ReportNewsResponse(
    val error: Boolean? = null,
    val message: String? = null
) {
    val isDataValid get() = error != null && !error
}
