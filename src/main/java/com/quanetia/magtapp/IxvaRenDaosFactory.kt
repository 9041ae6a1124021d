package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import s40.c
import v40.m_2

/**
 * The seven arguments follow constructor order: five DAOs in sequence, then KvStorageDao, then
 * Application. Several DAO types are distinct, so reordering them fails to compile rather than
 * silently swapping.
 */
internal object IxvaRenDaosFactory : (m_2) -> IxvaRenLocalDataSource {
    override fun invoke(singleton: m_2): IxvaRenLocalDataSource =
        IxvaRenLocalDataSource(
            singleton.c().a(c(IxvaRenCommentLikeDaoTypeToken()), null),
            singleton.c().a(c(IxvaRenItemContentDaoTypeToken()), null),
            singleton.c().a(c(ShortVideoStatusDaoTypeToken()), null),
            singleton.c().a(c(ItemStatusDaoTypeToken()), null),
            singleton.c().a(c(IxvaRenUserTopicDaoTypeToken()), null),
            singleton.c().a(c(KvStorageDaoTypeToken2()), null),
            singleton.c().a(c(ApplicationTypeToken()), null)
        )
}
