/*
 * Groups one required banner with nullable lists of creators, categories and musics, whose items
 * may also be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home

data class HashTagHomeTopData(
    val banner: Banner,
    val creators: List<Creator?>? = null,
    val categories: List<Category?>? = null,
    val musics: List<Music?>? = null
)
