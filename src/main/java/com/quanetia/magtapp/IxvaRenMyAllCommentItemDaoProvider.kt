package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenMyAllCommentItemDaoProvider :
    (m_2) -> IxvaRenMyAllCommentItemDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForComments on every call, then asks it for this
     * DAO.
     */
    override fun invoke(
        scope: m_2
    ): IxvaRenMyAllCommentItemDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForComments), null).ixvaRenMyAllCommentItemDao()
}
