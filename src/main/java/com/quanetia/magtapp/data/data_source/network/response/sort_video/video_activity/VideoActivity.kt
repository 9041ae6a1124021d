/*
 * Pairs a nullable object id with a nullable action type.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity

data class VideoActivity(
    var objectId : String? = null,

    var actionType : String? = null

)
