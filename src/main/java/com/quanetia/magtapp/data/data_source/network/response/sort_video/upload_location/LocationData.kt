/*
 * Location payload whose latitude, longitude and name are nullable strings defaulting to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.upload_location

data class LocationData(
    val latitude: String? = null,
    val locationName: String? = null,
    val longitude: String? = null
)
