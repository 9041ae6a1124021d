/*
 * Six String fields describing one content item; as a data class, instances compare by value.
 */
package com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary

data class Metadata(
    val _id: String,
    val bundleId: String,
    val contentNo: String,
    val description: String,
    val title: String,
    val videoKeyId: String
)
