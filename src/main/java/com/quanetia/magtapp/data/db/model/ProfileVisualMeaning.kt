/*
 * Holds an English word with its translated meanings and compressed images; the lists default to
 * empty but also accept null.
 */
package com.quanetia.magtapp.data.db.model

data class ProfileVisualMeaning(
    var wordEnglish: String,
    var wordMeaningTranslated: List<String>? = emptyList(),
    var wordMoreMeaningTranslated: List<String>? = emptyList(),
    var imageCompress:List<String>? = emptyList(),
    var imageCompressLink:String?,
    val isSaved:Boolean = false
)
