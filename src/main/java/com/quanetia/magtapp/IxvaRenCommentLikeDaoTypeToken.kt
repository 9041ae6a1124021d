package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import org.kodein.di.TypeReference

/**
 * Subclassing fixes IxvaRenCommentLikeUserFollowingItemDao as a superclass type argument that
 * reflection can read.
 */
class IxvaRenCommentLikeDaoTypeToken : TypeReference<IxvaRenCommentLikeUserFollowingItemDao>()
