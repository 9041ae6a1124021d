/*
 * One page of creators with error, message and a nullable next_page.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video

data class CreatorsResponse(
    val data: List<CreatorsItem>,
    val error: String,
    val message: String,
    val next_page: String? = null
)
