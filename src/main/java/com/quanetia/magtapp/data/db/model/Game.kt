/*
 * Immutable game entry; thumbnail is optional and defaults to null.
 */
package com.quanetia.magtapp.data.db.model

data class Game(
    val name: String,
    val localImage: String,
    val url: String,
    val thumbnail: String? = null
)
