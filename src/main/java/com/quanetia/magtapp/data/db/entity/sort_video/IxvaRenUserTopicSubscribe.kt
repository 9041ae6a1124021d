package com.quanetia.magtapp.data.db.entity.sort_video

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A pending (un)subscribe of a creator's push topic; [id] 0 lets the table number it. */
@Entity(tableName = "UserTopicSubscribe")
data class IxvaRenUserTopicSubscribe(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: String,
    var type: String
)
