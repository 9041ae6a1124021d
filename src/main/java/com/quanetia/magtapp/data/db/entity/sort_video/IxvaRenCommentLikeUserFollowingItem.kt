package com.quanetia.magtapp.data.db.entity.sort_video

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A short video, comment or creator the user liked, shared or follows, by kind ([itemType]). */
@Entity(tableName = "VideoCommentLikeUserFollowing")
data class IxvaRenCommentLikeUserFollowingItem(
    @PrimaryKey
    var itemId: String,
    var itemType: String
)
