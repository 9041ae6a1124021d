package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** One finished word-game round: right and wrong answers and when it was played. */
@Entity(tableName = "MagGame")
data class MagGame(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var score: Int = 0,
    var wrong: Int = 0,
    var heldOn: Date? = Date(),
    var lastModified: Date? = Date(),
    var isSynced: Boolean? = false
)
