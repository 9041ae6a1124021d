/*
 * Assembles an IxvaRenLocalDataSource from seven values, each looked up untagged through the
 * singleton binding's DKodein by its type token, in constructor order.
 */
package com.quanetia.magtapp

import app.network.IxvaRenLocalDataSource
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object IxvaRenDaosFactory : (NoArgSimpleBindingKodein<*>) -> IxvaRenLocalDataSource {
    /**
     * KvStorageDaoTypeToken2 is used here while DalreVoOnlineDataSourceFactory uses
     * KvStorageDaoTypeToken3; both capture KvStorageDao.
     */
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): IxvaRenLocalDataSource =
        IxvaRenLocalDataSource(
            singleton.dkodein.Instance(TT(IxvaRenCommentLikeDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(IxvaRenItemContentDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(ShortVideoStatusDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(ItemStatusDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(IxvaRenUserTopicDaoTypeToken()), null),
            singleton.dkodein.Instance(TT(KvStorageDaoTypeToken2()), null),
            singleton.dkodein.Instance(TT(ApplicationTypeToken()), null)
        )
}
