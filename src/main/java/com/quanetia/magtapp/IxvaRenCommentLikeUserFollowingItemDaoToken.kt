package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import org.kodein.di.TypeReference

/**
 * An empty subclass that fixes the type argument to IxvaRenCommentLikeUserFollowingItemDao and
 * declares no members.
 */
class IxvaRenCommentLikeUserFollowingItemDaoToken : TypeReference<IxvaRenCommentLikeUserFollowingItemDao>()
