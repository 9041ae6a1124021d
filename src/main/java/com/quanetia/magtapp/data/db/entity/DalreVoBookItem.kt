/*
 * Room links each BookContents row to a book by bookId, so when foreign keys are enforced a row
 * needs an existing book id. isDownloaded, addedOn and lastOpened default to false and the time of
 * construction.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date

/** A chapter or solution file of a [DalreVoBook]; deleting the book deletes its contents. */
@Entity(
    tableName = "BookContents",
    foreignKeys = [ForeignKey(
        entity = DalreVoBook::class,
        parentColumns = ["id"],
        childColumns = ["bookId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class DalreVoBookItem(
    @PrimaryKey
    var itemId: String,
    var name: String,
    var index: Float,
    var url: String,
    var type: String,
    var localPath: String?,
    var bookId: String,
    var isDownloaded: Boolean = false,
    var addedOn: Date = Date(),
    var lastOpened: Date = Date()
)
