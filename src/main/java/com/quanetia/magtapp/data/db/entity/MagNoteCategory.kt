/*
 * A note category row; a null id makes Room generate one on insert.
 */
package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "MagNoteCategory")
data class MagNoteCategory(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var name: String? = null,
    var lastModified: Date? = Date(),
    var isSynced: Boolean? = false
)
