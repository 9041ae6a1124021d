package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import s40.y_2

/**
 * Subclassing fixes IxvaRenCommentLikeUserFollowingItemDao as a superclass type argument that
 * reflection can read.
 */
class IxvaRenCommentLikeDaoTypeToken : y_2<IxvaRenCommentLikeUserFollowingItemDao>()
