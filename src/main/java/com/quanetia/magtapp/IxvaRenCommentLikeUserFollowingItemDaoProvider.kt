/*
 * Hands Kodein the IxvaRenCommentLikeUserFollowingItemDao created by the container's MagTappDb.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenCommentLikeUserFollowingItemDaoProvider :
    (NoArgSimpleBindingKodein<*>) -> IxvaRenCommentLikeUserFollowingItemDao {
    /**
     * Resolves MagTappDb through the plain MagTappDbTypeRef and then calls its DAO accessor, while
     * the other DAO providers each use their own MagTappDb token.
     */
    override fun invoke(
        scope: NoArgSimpleBindingKodein<*>
    ): IxvaRenCommentLikeUserFollowingItemDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRef), null).ixvaRenCommentLikeUserFollowingItemDao()
}
