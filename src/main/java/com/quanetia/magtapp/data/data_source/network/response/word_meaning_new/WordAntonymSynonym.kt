/*
 * Pairs a word and its language with antonym and synonym lists, which callers can reassign.
 */
package com.quanetia.magtapp.data.data_source.network.response.word_meaning_new

data class WordAntonymSynonym(
    val word: String? =null,
    val language: String? =null,
    var antonyms: List<AntonymSynonymData>? =null,
    var synonyms: List<AntonymSynonymData>? =null)
