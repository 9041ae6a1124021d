/*
 * Immutable holder pairing a word with an image; count defaults to zero.
 */
package com.quanetia.magtapp.data.db.model

data class VisualMeaning(
    val word: String,
    val image: String,
    val count: Int = 0
)
