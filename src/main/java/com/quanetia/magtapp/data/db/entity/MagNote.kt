package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A note of the notes screen, one row of DranoRio; the file lists are stored as JSON text. */
@Entity(tableName = "DranoRio")
data class MagNote(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var categoryId: Int? = null,
    var title: String? = null,
    var contents: String? = null,
    var referenceLink: String? = null,
    var imageFilesPath: List<String> = emptyList(),
    var audioFilesPath: List<String> = emptyList(),
    var sharedWithInfo: List<String> = emptyList(),
    var lastModified: Date = Date(),
    var isSynced: Boolean? = false
)
