/*
 * Wraps a nullable list of BannerData entries under the data key.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

data class Banner(
    val data: List<BannerData>? = null
)
