/*
 * Wraps an optional WordObject with optional link and compressLink strings, each defaulting to
 * null.
 */
package com.quanetia.magtapp.data.data_source.network.response

import com.quanetia.magtapp.data.db.entity.WordObject

data class WordObjectContainer(
    val data: WordObject? = null,
    val link: String? = null,
    val compressLink: String? = null
)
