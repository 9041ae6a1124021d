package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos

/**
 * Generic base response of an api call
 * @param description description of the response
 * @param displayMessage message for the user
 * @param message message of the response
 * @param resultObj result from api
 * @param success if true then response is a success or false then response is not a success
 *
 */
data class BaseResponse<T>(
    val description: String,
    val displayMessage: String,
    val message: String,
    val resultObj: T,
    val success: Boolean
)
