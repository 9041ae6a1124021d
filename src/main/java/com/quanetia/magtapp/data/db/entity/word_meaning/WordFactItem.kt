package com.quanetia.magtapp.data.db.entity.word_meaning

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word fact card and whether the user has seen it. */
@Entity(tableName = "WordFact")
data class WordFactItem(
    @PrimaryKey
    var factId: String,
    var factText: String,
    var factUrl: String?,
    var factImage: String,
    var category: String,
    var categoryId: String,
    var isWatched: Boolean = false
)
