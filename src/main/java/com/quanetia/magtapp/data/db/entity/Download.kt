package com.quanetia.magtapp.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A file download; the id is the download manager's id, given by the caller. */
@Entity(tableName = "Download")
data class Download(
    @PrimaryKey
    var id: Long,
    var name: String,
    var url: String,
    var downloadedFrom: String,
    var path: String,
    var addedOn: Date = Date(),
    var progress: Int = 0,
    var sizeInKb: Long = 0,
    var status: Int = 0
)
