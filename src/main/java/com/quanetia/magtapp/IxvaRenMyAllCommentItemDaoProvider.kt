/*
 * Hands Kodein the IxvaRenMyAllCommentItemDao obtained from the container's MagTappDb.
 */
package com.quanetia.magtapp

import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

// Singleton binding: the DAO comes from the bound MagTappDb.
internal object IxvaRenMyAllCommentItemDaoProvider :
    (NoArgSimpleBindingKodein<*>) -> IxvaRenMyAllCommentItemDao {
    /**
     * Looks up MagTappDb untagged through MagTappDbTypeRefForComments and calls the DAO accessor
     * on the result.
     */
    override fun invoke(
        scope: NoArgSimpleBindingKodein<*>
    ): IxvaRenMyAllCommentItemDao =
        scope.dkodein.Instance(TT(MagTappDbTypeRefForComments), null).ixvaRenMyAllCommentItemDao()
}
