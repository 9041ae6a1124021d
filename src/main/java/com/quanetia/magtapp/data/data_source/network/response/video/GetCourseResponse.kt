/*
 * Wraps an optional course with an error flag and message; isDataValid is false when data is null
 * or incomplete.
 */
package com.quanetia.magtapp.data.data_source.network.response.video

data class GetCourseResponse(
    var data:Course? = null,
    var error:Boolean = true,
    var message:String = "")
{
    fun isDataValid():Boolean{
        return data != null && data?.isDataValid() ?: false
    }
}
