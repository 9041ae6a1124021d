package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import s40.c0_2
import v40.m_2

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenUserTopicSubscribeDaoProvider :
    (m_2) -> IxvaRenUserTopicSubscribeDao {
    /**
     * Looks up MagTappDb through MagTappDbTypeRefForTopics on every call, then asks it for this
     * DAO.
     */
    override fun invoke(
        scope: m_2
    ): IxvaRenUserTopicSubscribeDao =
        scope.c().a(c0_2.c(MagTappDbTypeRefForTopics), null).ixvaRenUserTopicSubscribeDao()
}
