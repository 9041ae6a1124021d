package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenCommentLikeUserFollowingItemDaoProvider :
    (m_2) -> IxvaRenCommentLikeUserFollowingItemDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRef on every call, then asks that database for this
     * DAO.
     */
    override fun invoke(
        scope: m_2
    ): IxvaRenCommentLikeUserFollowingItemDao =
        scope.c().a(c0_2.c(MagTappDbTypeRef), null).ixvaRenCommentLikeUserFollowingItemDao()
}
