/*
 * Carries one explore response: its status flag, messages and the list of courses it returned.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore

data class ExploreData(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: List<ExploreVideo>,
    val success: Boolean
) {
    fun isDataValid(): Boolean {
        // An empty list fails this check even when success is true.
        return resultObj.isNotEmpty() && success
    }
}
