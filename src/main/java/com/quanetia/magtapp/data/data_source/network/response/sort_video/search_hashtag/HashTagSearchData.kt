/*
 * One hashtag search hit whose id, name and video count all default to null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag

data class HashTagSearchData(
    var _id: String? = null,
    var name: String? = null,
    var videoCount: Long? = null
)
