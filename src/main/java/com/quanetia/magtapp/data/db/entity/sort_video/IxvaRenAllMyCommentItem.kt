package com.quanetia.magtapp.data.db.entity.sort_video

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A comment the user wrote, with the video or comment it answers. */
@Entity(tableName = "VideoMyAllComment")
data class IxvaRenAllMyCommentItem(
    @PrimaryKey
    var itemId: String,
    var parentId: String,
    var parentType: String
)
