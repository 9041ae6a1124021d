package com.quanetia.magtapp.data.db.entity.sort_video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The counters of a short video as last seen by the user. */
@Entity(tableName = "ShortVideoItemContent")
data class IxvaRenItemContent(
    @PrimaryKey
    @ColumnInfo(name = "videoId")
    var id: String,
    var likeCount: Int,
    var commentCount: Int,
    var shareCount: Int,
    @ColumnInfo(name = "isDeleted")
    var isFollowed: Boolean = false
)
