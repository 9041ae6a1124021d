package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date

/** One lecture of a [Course]; deleting the course deletes its lectures. */
@Entity(
    tableName = "Videos",
    foreignKeys = [ForeignKey(
        entity = Course::class,
        parentColumns = ["id"],
        childColumns = ["courseId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class Video(
    @PrimaryKey
    var videoId: String,
    var index: Int,
    var name: String,
    var thumbnail: String,
    var description: String,
    var courseId: String,
    var url: String,
    var duration: Int?,
    var playedTill: Int = 0,
    var lastPlayed: Date? = null
)
