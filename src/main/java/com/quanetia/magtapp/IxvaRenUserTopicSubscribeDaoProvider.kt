/*
 * Hands Kodein the IxvaRenUserTopicSubscribeDao obtained from the container's MagTappDb.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenUserTopicSubscribeDaoProvider :
    (NoArgSimpleBindingKodein<*>) -> IxvaRenUserTopicSubscribeDao {
    /**
     * Looks up MagTappDb untagged through MagTappDbTypeRefForTopics and calls the DAO accessor on
     * the result.
     */
    override fun invoke(
        scope: NoArgSimpleBindingKodein<*>
    ): IxvaRenUserTopicSubscribeDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForTopics), null).ixvaRenUserTopicSubscribeDao()
}
