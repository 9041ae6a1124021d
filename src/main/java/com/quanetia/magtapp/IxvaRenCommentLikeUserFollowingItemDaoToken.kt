package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import s40.y_2

/**
 * An empty subclass that fixes the type argument to IxvaRenCommentLikeUserFollowingItemDao and
 * declares no members.
 */
class IxvaRenCommentLikeUserFollowingItemDaoToken : y_2<IxvaRenCommentLikeUserFollowingItemDao>()
