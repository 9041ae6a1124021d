/*
 * Holds one English word with its translated meanings, synonyms, antonyms, examples and image
 * links, as read from JSON by Gson. Annotated properties take their JSON keys from
 * @SerializedName, and the rest use their own names.
 */
package com.quanetia.magtapp.data.db.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every list defaults to empty and lastUpdated defaults to the time of construction.
 * wordMeaningEng is read from the "word_meaning_p_o_s" key, and wordDetailList is the only val
 * property.
 */
data class WordObject(

    @SerializedName("word_english")
    var wordEnglish: String,

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("word_antonym")
    var wordAntonym: List<String> = emptyList(),
    var image: List<String> = emptyList(),
    @SerializedName("word_synonym")
    var wordSynonym: List<String> = emptyList(),
    @SerializedName("imageCompress")
    var imageCompress: List<String> = emptyList(),
    @SerializedName("word_meaning_translated")
    var wordMeaningTranslated: List<String> = emptyList(),
    @SerializedName("image_desc_translated")
    var imageDescTranslated: List<String> = emptyList(),
    @SerializedName("image_desc_eng")
    var imageDescEng: List<String> = emptyList(),
    @SerializedName("word_more_meaning_translated")
    var wordMoreMeaningTranslated: List<String> = emptyList(),
    @SerializedName("image_desc_translated_bold")
    var imageDescTranslatedBold: List<String> = emptyList(),
    @SerializedName("word_example_eng")
    var wordExampleEng: List<String> = emptyList(),
    @SerializedName("word_meaning_p_o_s")
    var wordMeaningEng: List<String> = emptyList(),
    @SerializedName("word_extra_meanings")
    val wordDetailList: List<String> = emptyList(),
    @SerializedName("compressLink")
    var imageCompressLink: String? = null,
    var wordMeaningForQuiz: String = "",
    @SerializedName("link")
    var imageNonCompressLink: String? = null,
    var isSaved: Boolean = false,
    @SerializedName("data_source")
    var dataSource: Int = DATA_SOURCE_MAGTAPP,
    var lastUpdated: Date = Date(),
    var usedInQuiz: Boolean = false
) {
    // Gives Gson a no-argument constructor, so the declared defaults are set before JSON fields
    // overwrite them. Here id and both image links start as "" instead of null.
    constructor() : this("", "", imageCompressLink = "", imageNonCompressLink = "")

    // Codes stored in dataSource. A new object defaults to DATA_SOURCE_MAGTAPP (0).
    companion object {
        const val DATA_SOURCE_MAGTAPP = 0
        const val DATA_SOURCE_ENCYLO = 1
        const val DATA_SOURCE_DICT = 2
        const val DATA_SOURCE_ENC_DICT=3
    }

}
