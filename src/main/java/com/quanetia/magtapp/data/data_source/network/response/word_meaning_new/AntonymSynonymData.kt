/*
 * One antonym or synonym entry, and each field may be null.
 */
package com.quanetia.magtapp.data.data_source.network.response.word_meaning_new

data class AntonymSynonymData(
    val word: String? =null,
    val image: String? =null,
    val meaning: String? =null
)
