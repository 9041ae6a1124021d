/*
 * Holds a tapped word with optional image links, plus sync and deletion flags.
 */
package com.quanetia.magtapp.data.db.entity

import java.util.Date

/**
 * tappedOn defaults to the time this object is constructed.
 */
data class TappWithImage(
    val id: Int,
    var word: String,
    var url:String? = null,
    val tappedOn: Date = Date(),
    val language: String = "hindi",
    var isSynced: Boolean = false,
    var isDeleted: Boolean = false,
    var serverId: String? = null,
    var imageCompressLink:String? = null,
    var imageCompress: List<String>? = null
)
