/*
 * Banner fields, each nullable and null unless given a value.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookBannerData(
    val bannerpath: String? = null,
    val isactive: Boolean? = null,
    val explore_id: String? = null,
    val exploretype: String? = null
)
