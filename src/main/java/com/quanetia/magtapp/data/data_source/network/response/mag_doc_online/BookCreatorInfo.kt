/*
 * Creator profile: name, bio, website, view, download, earning and book counts, social links and
 * location. All fields are nullable, and no validity check is given.
 */
package com.quanetia.magtapp.data.data_source.network.response.mag_doc_online

data class BookCreatorInfo(
    val id: String? = null,
    val profile_url: String? = null,
    val name: String? = null,
    val book_bio: String? = null,
    val book_website: String? = null,
    val book_views: Long? = null,
    val book_downloads: Long? = null,
    val amount_earned: Long? = null,
    val book_count: Long? = null,
    val youtube: String? = null,
    val magtappShorts: String? = null,
    val twitter: String? = null,
    val instagram: String? = null,
    val facebook: String? = null,
    val locationName: String? = null,
    val googleMapsLink: String? = null
)
