/*
 * Holds one user entry whose fields are all mutable and nullable. Each defaults to null except
 * isFromSearch, which defaults to false.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend

data class UserSearchData (
    var _id: String? = null,
    var name: String? = null,
    var userName: String? = null,
    var profileUrl: String? = null,
    var locationName: String? = null,
    var isVerified: Boolean? = null,
    var isFromSearch: Boolean? = false
)
